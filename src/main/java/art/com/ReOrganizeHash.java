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
  
  /**
   * Renumbers entries as "0", "1", and so on in HashMap iteration order. Original IDs are dropped,
   * and each value needs at least three elements.
   */
  public HashMap<String,String[]> reOrg(){
    this.qcdbsout  = new HashMap<String,String[]> ();
    Set set = this.qcdbsin.entrySet();
    Iterator i = set.iterator();
    
    String unok,unov;
    int seq = 0;
    
    while (i.hasNext()){
      Map.Entry me = (Map.Entry)i.next();
      unok  = (String) me.getKey();
      String[] unov2 = (String[]) me.getValue();
      unov = unok+"="+unov2[0]+" "+unov2[1]+" "+unov2[2]+" "+'\r'+'\n';
      this.qcdbsout.put(new Integer(seq).toString(), unov2);
      seq++;
    }
    
    return this.qcdbsout;
  }
  
}
