package art.com;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class EcueFilesMTest {
  @Test
  public void sumOneAddsOne() {
    assertEquals(42, new EcueFilesM().SumOne("41"));
  }

  @Test(expected = NumberFormatException.class)
  public void sumOneRefusesText() {
    new EcueFilesM().SumOne("four");
  }
}
