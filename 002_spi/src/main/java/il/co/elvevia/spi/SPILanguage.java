/*
 * Maps language codes 1 to 3 to constants: getByCode(2) returns SPILanguage_English, while 0 or
 * any code above 3 returns null.
 */
package il.co.elvevia.spi;

import java.util.HashMap;
import java.util.Map;

public enum SPILanguage {
     SPILanguage_Hebrew(1), SPILanguage_English(2), SPILanguage_Generic(3);
     public final int val;

     private SPILanguage(final int val){
         this.val = val;
     }
     
 	final static Map<Integer,SPILanguage> map = new HashMap<Integer,SPILanguage>();
 	
 	static {
 		for (SPILanguage e : SPILanguage.values()) {
 	    map.put(e.val, e);
 		}
 	}
    
 	public static SPILanguage getByCode(int code) {
 	  return map.get(code);
 	}
 }
