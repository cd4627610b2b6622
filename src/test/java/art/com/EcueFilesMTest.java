/*
 * Tests for the file list class: saving files in place, copying them into a "qcfiles" folder,
 * leaving a missing root alone, and a helper that adds one to a number.
 */
package art.com;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class EcueFilesMTest {
  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  private byte[] read(String path) throws Exception {
    return Files.readAllBytes(new File(tmp.getRoot(), path).toPath());
  }

  @Test
  public void savesAndCopiesRegisteredFiles() throws Exception {
    Files.write(new File(tmp.getRoot(), "a.txt").toPath(), "first\r\nfile".getBytes("UTF-8"));
    Files.write(new File(tmp.getRoot(), "b.txt").toPath(), "second".getBytes("UTF-8"));
    EcueFilesM files = new EcueFilesM();
    // Each name is set as the current file name before it is added, once for each of the two
    // files.
    files.setRoot(tmp.getRoot());
    files.setFileName("a.txt");
    files.addFile("a.txt");
    files.setFileName("b.txt");
    files.addFile("b.txt");

    // Save must leave both files byte for byte as they were, CRLF included.
    files.Save();
    assertArrayEquals("first\r\nfile".getBytes("UTF-8"), read("a.txt"));
    assertArrayEquals("second".getBytes("UTF-8"), read("b.txt"));
    // SaveAs copies every added file into root/qcfiles under its own name.
    files.SaveAs();
    assertArrayEquals(read("a.txt"), read("qcfiles/a.txt"));
    assertArrayEquals(read("b.txt"), read("qcfiles/b.txt"));
  }

  @Test
  public void saveAsDoesNothingWithoutRoot() {
    File root = new File(tmp.getRoot(), "missing");
    EcueFilesM files = new EcueFilesM();
    files.setRoot(root);
    // With a root that does not exist, SaveAs must not create it.
    files.SaveAs();
    assertFalse(root.exists());
  }

  @Test
  public void sumOneAddsOne() {
    // "41" is parsed as an integer and one is added, giving 42.
    assertEquals(42, new EcueFilesM().SumOne("41"));
  }

  @Test(expected = NumberFormatException.class)
  public void sumOneRefusesText() {
    // Text that is not a number makes the parse throw NumberFormatException.
    new EcueFilesM().SumOne("four");
  }
}
