/*
 * The output side of a sensor node: its element layout and whether it holds unread data.
 */
package elraVik;

public interface ISensorOutput {
  long ISensorOutput_GetInterfaceCPtr();

  long getElementSize();

  boolean hasUnreadData(boolean markAsRead);

  boolean hasUnreadData();
}
