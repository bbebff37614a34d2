/*
 * Checks how the service handles pinpad ids on the Java side. Ids 555 and 666 are refused with a
 * reserved-id result and never become connectable. Pinpad 0 answers only once the "device" system
 * property names a device and establishment has run. Each test uses the started, established
 * service from ServiceFixture, and the After hook clears the property so one test's device choice
 * does not carry into the next.
 */
package il.co.elvevia.spi;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;

/** The rules that the Java code itself holds around the pinpads and the transaction's data */
public class BuiltInPinpadTest extends ServiceFixture {

	/**
	 * One-line content for DisplayCustomerDisplay; the test checks only that the call is accepted.
	 */
	private final ArrayList<String> lines = new ArrayList<String>(Arrays.asList("Welcome"));

	@After
	public void clearDevice() {
		System.clearProperty("device");
	}

	@Test
	public void theReservedPinpadIdsAreRefusedBeforeTheEngine() {
		assertEquals(SPIRet.SPI_RESERVED_ID, service.AddPinpad((short) 555, new Config(), PPProtocol.MP3, true));
		assertEquals(SPIRet.SPI_CONNECTION_ERR, service.CheckPinpadConnection((short) 555));
		assertEquals(SPIRet.SPI_RESERVED_ID, service.AddPinpad((short) 666, new Config(), PPProtocol.MP3, true));
		assertEquals(SPIRet.SPI_CONNECTION_ERR, service.CheckPinpadConnection((short) 666));
	}

	@Test
	public void pinpadZeroIsTheBuiltInOneOnPaxAndCdc() {
		// Before any device property is set, pinpad 0 is not connected, yet a charge still records
		// 0 as its pinpad id.
		assertEquals(SPIRet.SPI_CONNECTION_ERR, service.CheckPinpadConnection((short) 0));
		AshraitEMVTransaction plain = charge(100, Currency.SHEKEL);
		assertEquals(0, plain.GetPinPadId());

		// Each row pairs a device property value with the pinpad id a transaction should carry
		// afterwards. These are the same two ids that the first test shows AddPinpad refusing.
		for (String[] device : new String[][] { { "pax", "555" }, { "cdc", "666" } }) {
			System.setProperty("device", device[0]);
			// The map is cleared first so that establishment alone brings pinpad 0 up, not an
			// entry left over from the previous pass of the loop.
			assertEquals(SPIRet.SPI_SUCCESS, service.ClearPinpadMap());
			assertEquals(SPIRet.SPI_CONNECTION_ERR, service.CheckPinpadConnection((short) 0));
			assertEquals(SPIRet.SPI_SUCCESS, service.DoEstablishment(""));
			assertEquals(SPIRet.SPI_SUCCESS, service.CheckPinpadConnection((short) 0));
			assertEquals(SPIRet.SPI_SUCCESS, service.DisplayCustomerDisplay((short) 0, lines));

			AshraitEMVTransaction t = charge(200, Currency.SHEKEL);
			assertEquals(Short.parseShort(device[1]), t.GetPinPadId());
			// A transaction that has only run phase one must already carry the same id, so the id
			// is set before phase two.
			AshraitEMVTransaction phased = new AshraitEMVTransaction(300, "phased", Currency.SHEKEL);
			service.DoTransactionPhase1(phased);
			assertEquals(Short.parseShort(device[1]), phased.GetPinPadId());
		}
	}

	@Test
	public void aNegativeZDataIsIgnored() {
		AshraitEMVTransaction t = new AshraitEMVTransaction(100, "zdata", Currency.SHEKEL);
		// The later negative SetZData must leave the earlier 7 in place. The merchant receipt's
		// last line is expected to be the ZData entry carrying it.
		t.SetZData(7);
		t.SetZData(-1);
		service.DoTransaction(t);
		ReceiptLine[] receipt = t.GetMerchentRecipt();
		assertEquals("ZData", receipt[receipt.length - 1].key);
		assertEquals("7", receipt[receipt.length - 1].value);
	}
}
