package il.co.elvevia.spi;

import java.util.HashMap;
import java.util.Map;

/**
 * Codes 1 to 7 are sent as int by the typed MultipassTransaction constructor and decoded by
 * GetTranType. getByCode returns null for any other code. Codes must stay unique, since the map
 * keeps the last constant put for a code.
 */
public enum MultipassTransactionType {

	/// <summary>
	/// A full sum transaction representing the entire order
	/// </summary>
	MultipassTransactionType_SumTrnsaction(0x0001),

	/// <summary>
	/// Itemized transaction
	/// </summary>
	MultipassTransactionType_ItemTransaction(0x0002),

	/// <summary>
	/// Refund transaction used to refund a previous transaction
	/// </summary>
	MultipassTransactionType_RefundTransaction(0x0003),

	/// <summary>
	/// Delete transaction which cancels a previous transaction
	/// </summary>
	MultipassTransactionType_DeleteTransaction(0x0004),

	/// <summary>
	/// Querying the current budget of the card
	/// </summary>
	MultipassTransactionType_BalanceInquiry(0x0005),

	/// <summary>
	/// Retrieve by original transaction id 
	/// </summary>
	MultipassTransactionType_RetrieveByTransactionId(0x0006),

	/// <summary>
	/// Retrieve by VUID
	/// </summary>
	MultipassTransactionType_RetrieveByVUID(0x0007);
	
	final public int val;
	static Map<Integer, MultipassTransactionType> map;
	static
	{
	    map = new HashMap<Integer, MultipassTransactionType>();
	    for(MultipassTransactionType v : values())
	    {
	        map.put(v.val, v);
	    }
	}

    private MultipassTransactionType(int val)
    {
        this.val = val;
    }

    public static MultipassTransactionType getByCode(int val) { return map.get(val); }
}
