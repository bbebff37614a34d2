/*
 * Numbers seven property keys 1 through 7; getByCode turns a code back into its constant through a
 * static map, so getByCode(4) gives DcsProperty_ActivationError and getByCode(8) gives null.
 */
package il.co.elvevia.spi;

import java.util.HashMap;
import java.util.Map;

public enum DcsProperty 
{
	DcsProperty_RetailerNumber(1),
	DcsProperty_Token(2),
	DcsProperty_NayaxSN(3),
	DcsProperty_ActivationError(4),
	DcsProperty_Parameters(5),
	DcsProperty_PaymentMethods(6),
	DcsProperty_EMVProvider(7);
	
	public final int val;
	
	DcsProperty(int val)
	{
		this.val = val;
	}
	
	static Map<Integer, DcsProperty> map = new HashMap <Integer, DcsProperty>();
	static {
        for (DcsProperty legEnum : DcsProperty.values()) {
            map.put(legEnum.val, legEnum);
        }
    }
	
    public static DcsProperty getByCode(int code){
        return map.get(code);
    }
}
