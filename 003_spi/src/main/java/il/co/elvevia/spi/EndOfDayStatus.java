/*
 * Two-state end-of-day result coded 0 or 1 and used by RetEndOfDayStatus. getByCode turns the
 * native integer into the constant, or into null for any other value.
 */
package il.co.elvevia.spi;

import java.util.HashMap;
import java.util.Map;

public enum EndOfDayStatus {
	EndOfDay_NotCompleted(0), EndOfDay_Completed(1);

	public final int val;

	private EndOfDayStatus(final int val) {
		this.val = val;
	}

	static Map<Integer, EndOfDayStatus> map = new HashMap<Integer, EndOfDayStatus>();

	static {
		for (EndOfDayStatus legEnum : EndOfDayStatus.values()) {
			map.put(legEnum.val, legEnum);
		}
	}

	public static EndOfDayStatus getByCode(final int val) {
		return map.get(val);
	}
}
