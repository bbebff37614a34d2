/*
 * Maps three card entry methods to fixed int codes and back; getByCode(3) returns
 * CardEntry_Contact, and a code with no constant, such as 0, returns null.
 */
package il.co.elvevia.spi;

import java.util.HashMap;
import java.util.Map;

public enum CardEntryType
{
	CardEntry_MsrSwipe(1),
	CardEntry_Contactless(2),
	CardEntry_Contact(3);
	
	public final int val;
	
	CardEntryType(int code)
	{
		this.val = code;
	}
	
	static Map<Integer, CardEntryType> map = new HashMap <Integer, CardEntryType>();
	static {
        for (CardEntryType legEnum : CardEntryType.values()) {
            map.put(legEnum.val, legEnum);
        }
    }
	
    public static CardEntryType getByCode(int code){
        return map.get(code);
    }
}
