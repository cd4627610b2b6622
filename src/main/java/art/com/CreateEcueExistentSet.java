package art.com;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;

import org.apache.log4j.Logger;

/**
 * Reads an ecue file into a map keyed by card ID. Each card needs its tags in the order id, ti,
 * de, pi.
 */
public class CreateEcueExistentSet {
  Logger Log = Logger.getLogger(CreateEcueExistentSet.class);

  private String id = "";
  private String ti = "";
  private String de = "";
  private String pi = "";
  private String newline = "\r\n";

/* HashMap ecue cards structure
 * key - ID
 * value[0] - Title
 * value[1] - Description
 * value[2] - Pitch
 */
  HashMap<String,String[]> ecuec = new HashMap<String,String[]>();
  FileInputStream fstream;
  
    /**
     * readLine parses the ecue file.
     * @param fname Filename of the Ecue file to read.
     * @return Hashmap (String,String[]) Each card ID is a key and the value is an array of that card's ecue info.
     */

  public HashMap readLine(String fname) {
    boolean idb = false;
    boolean tib = false;
    boolean deb = false;
    boolean pib = false;
    // Reset at the start of every line. It is set when an id, ti or pi tag is accepted on that
    // line, so that line is not added to the description.
    boolean dime = false; // description multi-line flag

    try {
      fstream = new FileInputStream(fname);
      // Get the object of DataInputStream
      DataInputStream in = new DataInputStream(fstream);
      BufferedReader br = new BufferedReader(new InputStreamReader(in));
      String strLine;
      //Read File Line By Line
      while ((strLine = br.readLine()) != null) {
        dime=false;
        if (!strLine.equals("") && strLine!=null) {
          if (strLine.length()>=5) {
            if (strLine.substring(0,5).equals("@*id=")) {
              // A tag that arrives out of order is logged and ignored, and the current card's
              // state stays as it was.
              if (!idb && !tib && !deb && !pib) {
                this.id = strLine.substring(5);
                idb=true;
                dime=true;
              } else {
                Log.info("Error: Ecue statements out of sequence");
              }
            }
            if (strLine.substring(0,5).equals("@*ti=")) {
              if (idb && !tib && !deb && !pib) {
                this.ti = strLine.substring(5);
                tib=true;
                dime=true;
              } else {
                Log.error("Error: Ecue statements out of sequence");
              }
            }
            if (strLine.substring(0,5).equals("@*de=")) {
              if (idb && tib && !deb && !pib) {
                this.de = strLine.substring(5,strLine.length());
                deb=true;
                dime=false;
              } else {
                Log.error("Error: Ecue statements out of sequence");
              }
            }
            if (strLine.substring(0,5).equals("@*pi=")) {
              if (idb && tib && deb && !pib) {
                this.pi = strLine.substring(5);
                pib=true;
                dime=true;
              } else {
                Log.error("Error: Ecue statements out of sequence");
              }
            }
            // While a description is open and no tag was accepted on this line, the whole line is
            // added to the description after a CRLF.
            if (!strLine.substring(0,5).equals("@*de=")
                && (!dime && idb && tib && deb && !pib)) {
              this.de = this.de + newline + strLine; // multi-line description support
              dime=false;
            }
            // Once all four tags are seen, the flags are cleared and the card is stored, so the
            // next card must start with an id tag again.
            if (idb && tib && deb && pib) {
              dime=false;
              pib=false;
              deb=false;
              tib=false;
              idb=false;
              createEachEcueCard();
            }
           
          } else {
            // Lines shorter than five characters are added to an open description unless they
            // start with "@".
            if (!strLine.substring(0,1).equals("@")) {
              if ((!dime && idb && tib && deb && !pib)) {
                this.de = this.de + newline + strLine; // multi-line description support
                dime=false;
              }
            }
          }
        }
      }
      //Close the input stream
      in.close();
    }
    catch (FileNotFoundException e1) {
      e1.printStackTrace();
    }
    catch (IOException e1) {
      e1.printStackTrace();
    }
    // This map is a field, so cards from earlier calls stay in it. If the file cannot be opened,
    // whatever it already holds is returned.
    return ecuec;
  }

  /**
   * This creates the ecue card from the current title, description and pitch.
   *
   */
  public void createEachEcueCard() {
    String[] myarray = {"a", "b", "c"};
    // Index order is title, description, pitch, which matches the layout of the map.
    myarray[0] = this.ti;
    myarray[1] = this.de;
    myarray[2] = this.pi;
    
    // A repeated ID replaces the earlier card.
    this.ecuec.put(this.id, myarray); // Takes an ID for that ecue card and inserts into Hash.
  }
  
}
