/*
 * Writes a string map to root/qcfiles under the given name, one key=value line ending in CR LF per
 * entry, in the map's iteration order. The constructor stores root, name and map; processFile
 * creates the directory if needed and writes.
 */
package art.com;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class HashToFileEcue {

  private String fn = null;
  private File root = null;
  
  HashMap<String,String> qcdbs;
  
  public HashToFileEcue(File rootf, String ifn, HashMap<String,String> ih){
    this.fn = ifn;
    this.root = rootf;
    this.qcdbs = ih;
  }

  //-----------------------------
  public void processFile(){
    File qcfiledir;
    // Nothing is written when root is not writable; an existing file is overwritten.
    if (this.root.canWrite()){
      qcfiledir = new File (this.root,"qcfiles");
      if (!qcfiledir.exists()){
        qcfiledir.mkdir();
      }
      File qcfile = new File(this.root,"qcfiles/"+this.fn);

      Set set = this.qcdbs.entrySet();
      Iterator i = set.iterator();
      String uno;
      try {
        FileOutputStream output = new FileOutputStream(qcfile);
        while (i.hasNext()){
          Map.Entry me = (Map.Entry)i.next();
          
          uno  = me.getKey()+"="+me.getValue()+'\r'+'\n';
          output.write(uno.getBytes());
        }
        output.close();
      }
      catch (IOException e) {
        e.printStackTrace();
      }
    }
  }
  
}
