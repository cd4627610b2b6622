package art.com;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Keeps a map from generated keys to file paths.
 */
public class EcueFilesM {

  private HashMap<String,String> ecuefiles  = new HashMap<String,String>();
  
  private String fn = null;
  private File root = null;
  
  private FileInputStream input;
  
  private FileOutputStream output;

  //-----------------------------
  public void setFileName(String ifn){
    this.fn = ifn;
  }
  
  //-----------------------------
  public void setRoot(File rootf){
    this.root = rootf;
  }
  
  //-----------------------------
  public void SaveAs(){
    File qcfiledir;
    // Nothing is done when root is not writable. Each stored name under root is copied to
    // root/qcfiles under the same name.
    if (this.root.canWrite()){
      qcfiledir = new File (this.root,"qcfiles");
      if (!qcfiledir.exists()){
        qcfiledir.mkdir();
      }

      Set<Map.Entry<String,String>> set = this.ecuefiles.entrySet();
      Iterator<Map.Entry<String,String>> i = set.iterator();
      int seq = 0;
      try {
        while (i.hasNext()){
          Map.Entry<String,String> me = i.next();
          String ef   = me.getValue();

          File nf = new File(this.root,ef);
          File qcfile = new File(this.root,"qcfiles/"+ef);

          this.input = new FileInputStream(nf);
          byte[] data = new byte[(int) nf.length()];
          new DataInputStream(this.input).readFully(data);

          this.output = new FileOutputStream(qcfile);
          this.output.write(data);
          this.output.close();
          this.input.close();

          seq++;
        }
      }
      catch (IOException e) {
        e.printStackTrace();
      }
      finally {
        closeStreams();
      }
    }
  }
  
  //-----------------------------
  public void Save(){
    Set<Map.Entry<String,String>> set = this.ecuefiles.entrySet();
    Iterator<Map.Entry<String,String>> i = set.iterator();
    int seq = 0;
    try {
      while (i.hasNext()){
        Map.Entry<String,String> me = i.next();
        String ef   = me.getValue();
        
        File nf = new File(this.root,ef);
        File qcfile = new File(this.root,ef);
  
        this.input = new FileInputStream(nf);
        byte[] data = new byte[(int) nf.length()];
        new DataInputStream(this.input).readFully(data);
  
        this.output = new FileOutputStream(qcfile);
        this.output.write(data);
        this.output.close();
        this.input.close();
  
        seq++;
      }
    }
    catch (IOException e) {
      e.printStackTrace();
    }
    finally {
      closeStreams();
    }
  }
  
  //-----------------------------
  private void closeStreams(){
    // Closes what a failed step left open; closing a closed stream does nothing.
    try {
      if (this.input != null) this.input.close();
      if (this.output != null) this.output.close();
    }
    catch (IOException e) {
      e.printStackTrace();
    }
  }
  
  //-----------------------------
  public int SumOne(String num)
  {
      // Throws NumberFormatException for text that is not a number, and wraps to a negative value
      // at Integer.MAX_VALUE.
      int i = Integer.parseInt(num);
      return ++i;
  }
  
  //-----------------------------
  public boolean addFile(String file){
    // The name set by setFileName is stored, so setFileName must be called first. Save and SaveAs
    // resolve it under root.
    String key = generateRandomKey();
    while (this.ecuefiles.containsKey(key)) key = generateRandomKey(); // waits for the next millisecond
    this.ecuefiles.put(key, this.fn);
    return true;
  }
  
  //-----------------------------
  public String generateRandomKey(){
    Date d = new Date();

    Format formatter = new SimpleDateFormat("MMddyyyyHHmmssSSS");
    String datename = formatter.format(d);
    
    // Keeps the whole date and time down to the millisecond. Two calls in the same millisecond
    // produce the same key.
    String keyname = "q"+datename;
    return keyname;
  }
	
	
}
