/*
 * Checks StorageStream in its store and restore modes. An AttachmentPair stores its light data
 * into a store stream, which writes bytes to a CharVector, and a restore stream reads them back
 * for restoreLightData. The test checks version fields, value round trips and clear. It also
 * checks the statuses for a damaged header, truncation, a checksum mismatch and use of a stream in
 * the wrong mode.
 */
package drateTo;

import static org.junit.Assert.*;

import agx.AttachmentPair;
import agx.CharVector;
import agx.agxSWIG;
import org.junit.Test;

public class StorageStreamTest {
  static { System.loadLibrary("enginestub"); }

  /** a copy of v's first n bytes, with byte flip (if any) changed */
  private static CharVector copy(CharVector v, long n, long flip) {
    CharVector c = new CharVector();
    // A flip of -1 matches no index, so the bytes are copied unchanged.
    for (int i = 0; i < n; i++) c.add((byte) (v.get(i) ^ (i == flip ? 1 : 0)));
    return c;
  }

  private static CharVector written(StorageStream s) {
    CharVector bytes = new CharVector();
    assertTrue(s.write(bytes));
    assertEquals(StorageStream.SUCCESS, s.getStatus());
    return bytes;
  }

  private static int read(StorageStream s, CharVector bytes) {
    boolean ok = s.read(bytes);
    // read's boolean result must agree with whether the status is SUCCESS.
    assertEquals(ok, s.getStatus() == StorageStream.SUCCESS);
    return s.getStatus();
  }

  private static CharVector pairBytes(StorageStream.Store tag) {
    AttachmentPair pair = new AttachmentPair();
    pair.setAttachmentMinimumProjectionsSpeed(2.5);
    pair.setEnableAttachmentProjections(true);
    StorageStream out = new StorageStream(tag);
    pair.storeLightData(out);
    return written(out);
  }

  @Test
  public void roundTripThroughBytes() {
    StorageStream.Store tag = new StorageStream.Store();
    tag.setUseBlocks(true);
    StorageStream out = new StorageStream(tag);
    new AttachmentPair().storeLightData(out);
    // A store stream carries the library's version, serialization version and stream version, and
    // a restore stream reads the same three back.
    assertEquals(agxSWIG.AGX_GET_VERSION(), out.getVersion());
    assertEquals(agxSWIG.agxGetSerializationVersion(), out.getSerializationVersion());
    assertEquals(agxSWIG.agxGetStorageStreamVersion(), out.getStorageStreamVersion());
    StorageStream in = new StorageStream(new StorageStream.RestoreLegacy(0.01));
    // The bytes come from a second store stream with the same tag, holding 2.5 and true, which
    // restoreLightData then recovers.
    assertEquals(StorageStream.SUCCESS, read(in, pairBytes(tag)));
    assertEquals(out.getVersion(), in.getVersion());
    assertEquals(out.getSerializationVersion(), in.getSerializationVersion());
    assertEquals(out.getStorageStreamVersion(), in.getStorageStreamVersion());
    AttachmentPair back = new AttachmentPair();
    back.restoreLightData(in);
    assertEquals(StorageStream.SUCCESS, in.getStatus());
    assertEquals(2.5, back.getAttachmentMinimumProjectionsSpeed(), 0);
    assertTrue(back.getEnableAttachmentProjections());
    // clear drops what was stored: the bytes are those of an empty stream
    long full = written(out).size();
    out.clear();
    // After clear, the stream writes the same number of bytes as a fresh store stream, fewer than
    // before.
    assertEquals(written(new StorageStream(new StorageStream.Store())).size(), written(out).size());
    assertTrue(written(out).size() < full);
  }

  @Test
  public void damagedBytesAndWrongModeFail() {
    CharVector bytes = pairBytes(new StorageStream.Store());
    long n = bytes.size();
    StorageStream in = new StorageStream(new StorageStream.Restore());
    // Flipping the first byte or dropping the last byte gives INVALID_HEADER. Flipping only the
    // last byte gives INVALID_MD5.
    assertEquals(StorageStream.INVALID_HEADER, read(in, copy(bytes, n, 0)));
    assertEquals(StorageStream.INVALID_HEADER, read(in, copy(bytes, n - 1, -1)));
    assertEquals(StorageStream.INVALID_MD5, read(in, copy(bytes, n, n - 1)));
    // The same restore stream still reads intact bytes after those failures.
    assertEquals(StorageStream.SUCCESS, read(in, bytes));
    // A restore stream cannot write and a store stream cannot read; both report MIXING_MODES.
    assertFalse(in.write(new CharVector()));
    assertEquals(StorageStream.MIXING_MODES, in.getStatus());
    StorageStream out = new StorageStream(new StorageStream.Store());
    assertFalse(out.read(bytes));
    assertEquals(StorageStream.MIXING_MODES, out.getStatus());
  }
}
