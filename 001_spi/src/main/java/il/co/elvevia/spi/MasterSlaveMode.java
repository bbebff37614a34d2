/*
 * Three modes coded 0 to 2 that Config.SetMasterSlaveMode passes to native code as val; getByCode
 * reverses the mapping and returns null for unlisted codes such as 3.
 */
package il.co.elvevia.spi;

import java.util.HashMap;
import java.util.Map;

public enum MasterSlaveMode 
{
	MasterSlaveMode_None(0),
	MasterSlaveMode_Master(1),
	MasterSlaveMode_Slave(2);
	
	public final int val;
	
	MasterSlaveMode(int val)
	{
		this.val = val;
	}
	
	static Map<Integer, MasterSlaveMode> map = new HashMap <Integer, MasterSlaveMode>();
	static {
        for (MasterSlaveMode legEnum : MasterSlaveMode.values()) {
            map.put(legEnum.val, legEnum);
        }
    }
	
    public static MasterSlaveMode getByCode(int code){
        return map.get(code);
    }
}
