/*
 * Pairs each card type with an int code from 0 to 7 and looks constants up by code through a
 * static map, so getByCode(5) yields CardType_Maestro and getByCode(8) yields null.
 */
package il.co.elvevia.spi;

import java.util.HashMap;
import java.util.Map;

public enum CardType
{
	CardType_Unknown(0),
	CardType_Proprietary(1),
	CardType_Visa(2),
	CardType_MasterCard(3),
	CardType_ChinaUnionPay(4),
	CardType_Maestro(5),
	CardType_Interac(6),
	CardType_Monyx(7);
	
	public final int val;
	
	CardType(int code)
	{
		this.val = code;
	}
	
	static Map<Integer, CardType> map = new HashMap <Integer, CardType>();
	static {
        for (CardType legEnum : CardType.values()) {
            map.put(legEnum.val, legEnum);
        }
    }
	
    public static CardType getByCode(int code){
        return map.get(code);
    }
}
