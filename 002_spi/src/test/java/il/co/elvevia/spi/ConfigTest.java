/*
 * Checks that Config reports back the connection it was built for and the settings stored on it.
 * It also checks that the CommType constructor writes system properties. The object returned by
 * System.getProperties is kept and passed back to System.setProperties after each test, because
 * the tests and the CommType branches set "deviceName", "deviceFd" and "commtype".
 */
package il.co.elvevia.spi;

import static org.junit.Assert.*;

import java.util.Properties;

import org.junit.After;
import org.junit.Test;

public class ConfigTest {

	private final Properties saved = System.getProperties();

	@After
	public void restoreProperties() {
		System.setProperties(saved);
	}

	@Test
	public void tcpAndSerialConnectionsWithTheirSettingsReadBack() {
		// A host and port build a TCP config: COM stays empty, the location is the IP one, and the
		// status starts as ready.
		Config tcp = new Config("127.0.0.1", 2015);
		assertEquals("127.0.0.1", tcp.GetIP());
		assertEquals("", tcp.GetCOM());
		assertEquals(ExcUnitLocation.SPIEXCUNIT_IPINT, tcp.GetEUL());
		assertEquals(SPIStatus.SPI_READY, tcp.GetStatus());

		// A single path builds a serial config, with the path returned as COM.
		Config serial = new Config("/dev/ttyS0");
		assertEquals("/dev/ttyS0", serial.GetCOM());
		assertEquals(ExcUnitLocation.SPIEXCUNIT_SERIALINT, serial.GetEUL());

		// Of these setters, only the port and ECR identifier ones return a result code. An unknown
		// custom attribute reads back as the empty string, not null.
		assertEquals(SPIRet.SPI_SUCCESS, serial.SetProcessorPortNumber(443));
		assertEquals(SPIRet.SPI_SUCCESS, serial.SetECRIdentifier("ECR-7"));
		serial.SetProcessorID(ProcessorId.Pelecard);
		serial.SetCustomAttribute("RetailerName", "Kiosk 7");
		assertEquals("Kiosk 7", serial.GetCustomAttribute("RetailerName"));
		assertEquals("", serial.GetCustomAttribute("unknown"));
		tcp.Destroy();
		serial.Destroy();
	}

	@Test
	public void eachCommTypeBranch() {
		// The VPosTouch branch joins the deviceName and deviceFd properties with a semicolon, so
		// "vpos" and "12" give "vpos;12".
		System.setProperty("deviceName", "vpos");
		System.setProperty("deviceFd", "12");
		Config vpos = new Config(CommType.VPosTouch);
		assertEquals("vpos;12", vpos.GetCOM());
		assertEquals(CommType.VPosTouch, vpos.getCommType());

		// C9_COM1 and C9_COM2 map to fixed device paths.
		assertEquals("/dev/ttyHSL0", new Config(CommType.C9_COM1).GetCOM());
		assertEquals("/dev/ttyHSL1", new Config(CommType.C9_COM2).GetCOM());

		// Bluetooth and USB configs write the lower-case type name into the commtype property. The
		// later USB constructor overwrites it and leaves deviceName as it was.
		Config bluetooth = new Config(CommType.Bluetooth);
		assertEquals("127.0.0.1", bluetooth.GetIP());
		assertEquals("bluetooth", System.getProperty("commtype"));
		new Config(CommType.USB);
		assertEquals("usb", System.getProperty("commtype"));
		assertEquals("vpos", System.getProperty("deviceName"));
	}
}
