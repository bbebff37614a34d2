/*
 * Seven processor choices coded 1 to 7; Config.SetProcessorID sends the chosen constant's val, and
 * getByCode maps a code back, giving null for any code outside 1 to 7.
 */
package il.co.elvevia.spi;

import java.util.HashMap;
import java.util.Map;

public enum ProcessorId 
{
	ABS(1),
	Pelecard(2),
	Creditguard(3),
	Tranzilla(4),
	EZCard(5),
	Arkom(6),
	Nayax(7);
	
	public final int val;
	
	ProcessorId(int val)
	{
		this.val = val;
	}
	
	static Map<Integer, ProcessorId> map = new HashMap <Integer, ProcessorId>();
	static {
        for (ProcessorId legEnum : ProcessorId.values()) {
            map.put(legEnum.val, legEnum);
        }
    }
	
    public static ProcessorId getByCode(int code){
        return map.get(code);
    }
}
