/*
 * Holds the nested Session proxy, which the bindings name as JournalArchive.Session.
 */
package agx;

public class JournalArchive {
  public static class Session extends JavaBase {
    protected boolean swigCMemOwn;

    public Session(long cPtr, boolean cMemoryOwn) {
      super(cPtr);
      swigCMemOwn = cMemoryOwn;
    }

    public static long getCPtr(Session obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }
  }
}
