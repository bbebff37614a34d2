package il.co.elvevia.spi;

import java.util.HashMap;
import java.util.Map;

/**
 * Codes 1 to 5 are sent as int by the typed CibusTransaction constructor and read back by
 * GetTranType. A new constant needs an unused code, or getByCode returns whichever constant was
 * put last.
 */
public enum CibusTranType {
	
	/// <summary>
	/// Adding an order
	/// </summary>
	CibusTranType_AddOrder(0x0001),

	/// <summary>
	/// Cancelling an order
	/// </summary>
	CibusTranType_CancelOrder(0x0002),

	/// <summary>
	/// Getting the actual balance on card
	/// </summary>
	CibusTranType_BalanceInquiry(0x0003),

	/// <summary>
	/// Getting an order information by its order id
	/// </summary>
	CibusTranType_RetrieveByOrderId(0x0004),

	/// <summary>
	/// Getting an order information by its VUID
	/// </summary>
	CibusTranType_RetrieveByVUID(0x0005);
	
	final public int val;
	static Map<Integer, CibusTranType> map;
	static
	{
	    map = new HashMap<Integer, CibusTranType>();
	    for(CibusTranType v : values())
	    {
	        map.put(v.val, v);
	    }
	}

    private CibusTranType(int val)
    {
        this.val = val;
    }

    public static CibusTranType getByCode(int val) { return map.get(val); }
}
