/*
 * Tests for the ecue parser, each writing text to a temporary file and parsing it through one
 * shared helper. A card starts at an "@*id=" tag and carries title, description and pitch tags,
 * which become the three slots of the array stored under that id. The tests cover multi-line
 * descriptions, tags out of order and a missing file.
 */
package art.com;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CreateEcueExistentSetTest {
  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * The text is written as UTF-8 into a fresh temporary file, so each call parses its own file.
   */
  private HashMap<String,String[]> parse(String text) throws Exception {
    File f = tmp.newFile();
    Files.write(f.toPath(), text.getBytes("UTF-8"));
    return new CreateEcueExistentSet().readLine(f.getPath());
  }

  @Test
  public void readsCardsWithMultiLineDescriptions() throws Exception {
    HashMap<String,String[]> cards = parse("@*id=1\n@*ti=First\n@*de=Line one\nline two\nab\n@*pi=P1\n"
        + "\n@*id=2\n@*ti=Second\n@*de=Only\n@*pi=P2\n");
    assertEquals(2, cards.size());
    // Continuation lines are joined with "\r\n" even though the input uses "\n".
    assertArrayEquals(new String[] {"First", "Line one\r\nline two\r\nab", "P1"}, cards.get("1"));
    assertArrayEquals(new String[] {"Second", "Only", "P2"}, cards.get("2"));
  }

  @Test
  public void logsAndIgnoresTagsOutOfOrder() throws Exception {
    final List<String> logged = new ArrayList<String>();
    AppenderSkeleton capture = new AppenderSkeleton() {
      protected void append(LoggingEvent e) { logged.add(e.getLevel() + " " + e.getMessage()); }
      public void close() {}
      public boolean requiresLayout() { return false; }
    };
    // The capture appender is attached to the parser's class logger, so it sees only that class's
    // events.
    Logger log = Logger.getLogger(CreateEcueExistentSet.class);
    log.addAppender(capture);
    try {
      HashMap<String,String[]> cards =
          parse("@*ti=Early\n@*id=3\n@*ti=Third\n@*pi=Early\n@*de=Desc\n@*pi=P3\n");
      assertEquals(1, cards.size());
      assertArrayEquals(new String[] {"Third", "Desc", "P3"}, cards.get("3"));
      // Two events are expected, and the first must be the out-of-sequence error at ERROR level.
      assertEquals(2, logged.size());
      assertEquals("ERROR Error: Ecue statements out of sequence", logged.get(0));
    } finally {
      // Removing the appender in finally keeps it off the shared logger, even when an assertion
      // fails.
      log.removeAppender(capture);
    }
  }

  @Test
  public void missingFileGivesBackTheMap() {
    assertTrue(new CreateEcueExistentSet().readLine(new File(tmp.getRoot(), "none.ecue").getPath())
        .isEmpty());
  }
}
