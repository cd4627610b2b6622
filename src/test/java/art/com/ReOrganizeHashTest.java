/*
 * Checks that renumbering gives new keys counting up from "0" and keeps the original value arrays.
 */
package art.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.HashMap;
import java.util.Iterator;

import org.junit.Test;

public class ReOrganizeHashTest {
  @Test
  public void renumbersInIterationOrder() {
    HashMap<String,String[]> in = new HashMap<String,String[]>();
    in.put("id7", new String[] {"a", "b", "c"});
    in.put("x", new String[] {"d", "e", "f"});
    HashMap<String,String[]> out = new ReOrganizeHash(in).reOrg();
    assertEquals(2, out.size());
    // Input keys are ignored: the output follows the input map's iteration order.
    Iterator<String[]> values = in.values().iterator();
    // assertSame checks that the very same array is kept, not an equal copy.
    assertSame(values.next(), out.get("0"));
    assertSame(values.next(), out.get("1"));
  }
}
