/*
 * Converts the ecue file named by the first argument into a qc file under the folder named by the
 * second. It parses the file into cards keyed by id, each holding three fields, and prints them.
 * It then renumbers the cards from zero, joins each card's fields with spaces and hands that map
 * to the writer.
 */
import java.io.File;
import java.util.HashMap;
import java.util.Map;

import art.com.CreateEcueExistentSet;
import art.com.HashToFileEcue;
import art.com.ReOrganizeHash;

/** Reads an ecue file, prints its cards, renumbers them and writes them to ROOT/qcfiles. */
public class EcueExample {
  @SuppressWarnings("unchecked")
  public static void main(String[] args) {
    // Exactly two arguments are needed; any other count prints the usage and exits with status 2.
    if (args.length != 2) {
      System.err.println("usage: EcueExample FILE.ecue ROOT");
      System.exit(2);
    }
    HashMap<String,String[]> cards = new CreateEcueExistentSet().readLine(args[0]);
    for (Map.Entry<String,String[]> card : cards.entrySet()) {
      String[] v = card.getValue();
      System.out.println(card.getKey() + ": " + v[0] + " | " + v[1] + " | " + v[2]);
    }
    HashMap<String,String> qc = new HashMap<String,String>();
    for (Map.Entry<String,String[]> card : new ReOrganizeHash(cards).reOrg().entrySet()) {
      String[] v = card.getValue();
      qc.put(card.getKey(), v[0] + " " + v[1] + " " + v[2]);
    }
    // Only a trailing ".ecue" is stripped, so "deck.ecue" becomes "deck.qc" but "deck.txt" becomes
    // "deck.txt.qc".
    String name = new File(args[0]).getName().replaceAll("\\.ecue$", "") + ".qc";
    new HashToFileEcue(new File(args[1]), name, qc).processFile();
    File out = new File(args[1], "qcfiles/" + name);
    // Success is judged only by whether the output file exists afterwards.
    System.out.println(out.exists() ? "wrote " + out : "nothing written: " + args[1] + " is not a writable folder");
  }
}
