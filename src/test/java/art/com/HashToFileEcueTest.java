/*
 * Tests for the map writer, which writes a string map into root/qcfiles/name. They check the exact
 * bytes written and that nothing is created under a missing root.
 */
package art.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class HashToFileEcueTest {
  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  private final HashMap<String,String> map = new HashMap<String,String>();

  @Test
  public void writesKeyValueLinesWithCrlf() throws Exception {
    map.put("0", "Title Desc Pitch");
    map.put("1", "x");
    new HashToFileEcue(tmp.getRoot(), "deck.qc", map).processFile();
    byte[] written = Files.readAllBytes(new File(tmp.getRoot(), "qcfiles/deck.qc").toPath());
    // Each entry becomes a "key=value" line ending in CRLF, with nothing after the last line.
    assertEquals("0=Title Desc Pitch\r\n1=x\r\n", new String(written, "UTF-8"));
  }

  @Test
  public void writesNothingWhenRootIsMissing() {
    File root = new File(tmp.getRoot(), "missing");
    map.put("0", "x");
    new HashToFileEcue(root, "deck.qc", map).processFile();
    // A root that does not exist is neither created nor written to.
    assertFalse(root.exists());
  }
}
