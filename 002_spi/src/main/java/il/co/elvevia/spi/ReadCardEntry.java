/*
 * Maps read-entry codes to constants: getByCode(1) returns MIFARE, and any code other than 0 or 1
 * returns null.
 */
package il.co.elvevia.spi;

import java.util.HashMap;
import java.util.Map;

public enum ReadCardEntry {
	MSR(0), MIFARE(1);
	public final int val;

	private ReadCardEntry(final int val){
		this.val = val;
	}
	
	final static Map<Integer,ReadCardEntry> map = new HashMap<Integer,ReadCardEntry>();
	
	static {
		for (ReadCardEntry e : ReadCardEntry.values()) {
	    map.put(e.val, e);
		}
	}
	
	public static ReadCardEntry getByCode(int code) {
	  return map.get(code);
	}
}
