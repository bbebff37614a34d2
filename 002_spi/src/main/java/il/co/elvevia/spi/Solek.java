/*
 * Maps Solek codes 1 to 12 to constants, with each val equal to its position counting from 1. For
 * example, getByCode(3) returns Solek_3, while 0 or 13 returns null.
 */
package il.co.elvevia.spi;

import java.util.HashMap;
import java.util.Map;

public enum Solek{
    Solek_Isracard(1), Solek_Cal(2), Solek_3(3),Solek_4(4),Solek_Tranzila(5),
    Solek_LeumiCard(6), Solek_Cardcom(7),Solek_8(8),Solek_9(9),Solek_10(10),
    Solek_11(11),Solek_12(12);

    public final int val;

    private Solek(final int val){
        this.val = val;
    }

    final static Map<Integer,Solek> map = new HashMap<Integer,Solek>();
    
 	static {
 		for (Solek e : Solek.values()) {
 	    map.put(e.val, e);
 		}
 	}
    
 	public static Solek getByCode(int code) {
 	  return map.get(code);
 	}
}
