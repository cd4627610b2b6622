/*
 * Re-keys a map of string arrays by position: each value array is put under its sequence number as
 * a string, "0", "1" and so on, in the input's iteration order, and the original keys are dropped.
 */
package art.com;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ReOrganizeHash {
  HashMap<String,String[]> qcdbsin;
  HashMap<String,String[]> qcdbsout;
  
  public ReOrganizeHash(HashMap<String,String[]> qcdbsinput){
    this.qcdbsin = qcdbsinput;
  }
  
  public HashMap<String,String[]> reOrg(){
    // Each call starts a fresh output map.
    this.qcdbsout  = new HashMap<String,String[]> ();
    Set<Map.Entry<String,String[]>> set = this.qcdbsin.entrySet();
    Iterator<Map.Entry<String,String[]>> i = set.iterator();
    
    String unok,unov;
    int seq = 0;
    
    while (i.hasNext()){
      Map.Entry<String,String[]> me = i.next();
      unok  = me.getKey();
      String[] values = me.getValue();
      unov = unok+"="+values[0]+" "+values[1]+" "+values[2]+" "+'\r'+'\n';
      this.qcdbsout.put(Integer.toString(seq), values);
      seq++;
    }
    
    return this.qcdbsout;
  }
  
}
