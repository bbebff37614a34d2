/*
 * Immutable item record of id, amount and quantity that MultipassTransaction.AddItem passes to
 * native code.
 */
package il.co.elvevia.spi;

public class MultipassItem {
    
  public final String itemId;
  public final long itemAmount;
  public final int itemQuantity;
    
  public MultipassItem(String _itemId, long _itemAmount, int _itemQuantity)
  {  
    itemId = _itemId;
    itemAmount = _itemAmount;
    itemQuantity = _itemQuantity;
  }
  
}
