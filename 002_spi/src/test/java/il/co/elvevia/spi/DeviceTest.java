/*
 * Exercises a device added by name to a started SPI. The device refuses display calls until Init
 * and keeps the Config it was added with for GetConfig and SetConfig. It also gives out serial
 * properties for each device and reads cards by the method chosen on a ReadCardData. The Before
 * hook adds the device as "terminal" with a serial Config carrying a brightness attribute, and the
 * After hook destroys the SPI, so each test starts from a fresh device.
 */
package il.co.elvevia.spi;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class DeviceTest {

	private SPI spi;
	private Device device;

	@Before
	public void addDevice() {
		spi = new SPI();
		spi.Start();
		Config config = new Config("/dev/ttyUSB0");
		config.SetCustomAttribute("brightness", "80");
		device = spi.AddDevice("terminal", DeviceId.ModularityDevice, config);
	}

	@After
	public void destroy() {
		spi.Destroy();
	}

	@Test
	public void addInitConfigureAndRemoveADevice() {
		// Init must come first; before it, a display call returns SPI_NO_INIT in the result's ret
		// field.
		assertEquals(SPIRet.SPI_NO_INIT, device.DisplayActivity("Hello", "", "", 5).ret);
		assertEquals(SPIRet.SPI_SUCCESS, device.Init());
		RetDisplayActivity shown = device.DisplayActivity("Insert card", "12.50", "", 5);
		assertEquals(SPIRet.SPI_SUCCESS, shown.ret);
		// The output is each non-empty line followed by a newline, so "Insert card" and "12.50"
		// with an empty third line give "Insert card\n12.50\n".
		assertEquals("Insert card\n12.50\n", shown.dataOutput);
		assertEquals(SPIRet.SPI_SUCCESS, device.AbortDisplayActivity("Cancelled"));
		assertEquals(SPIRet.SPI_SUCCESS, device.UploadLogs());

		// GetConfig fills the caller's Config with the custom attribute and COM path given at
		// AddDevice. A SetConfig holding only a new brightness then changes what GetConfig returns
		// for it.
		Config read = new Config();
		assertEquals(SPIRet.SPI_SUCCESS, device.GetConfig(read));
		assertEquals("80", read.GetCustomAttribute("brightness"));
		assertEquals("/dev/ttyUSB0", read.GetCOM());
		Config changed = new Config();
		changed.SetCustomAttribute("brightness", "40");
		assertEquals(SPIRet.SPI_SUCCESS, device.SetConfig(changed));
		device.GetConfig(read);
		assertEquals("40", read.GetCustomAttribute("brightness"));

		String serial = device.GetProperty(DeviceProperty.DeviceProperty_SN);
		assertFalse(serial.isEmpty());
		// A second device gets a different serial, so serials belong to each device, not to the
		// SPI.
		assertNotEquals(serial, spi.AddDevice("other", DeviceId.ModularityDevice, new Config()).GetProperty(DeviceProperty.DeviceProperty_SN));
		assertFalse(device.GetProperty(DeviceProperty.DeviceProperty_NayaxSN).isEmpty());

		// Removing the same name twice gives SPI_INVALID the second time.
		assertEquals(SPIRet.SPI_SUCCESS, spi.RemoveDevice("terminal"));
		assertEquals(SPIRet.SPI_INVALID, spi.RemoveDevice("terminal"));
	}

	@Test
	public void readACardByMsrAndMifare() {
		device.Init();
		ReadCardData none = new ReadCardData();
		// A ReadCardData with no read method chosen is refused with SPI_INVALID.
		assertEquals(SPIRet.SPI_INVALID, device.ReadCard(none));

		ReadCardData msr = new ReadCardData();
		msr.ReadMsr();
		msr.SetTimeout(30);
		msr.SetDisplayMessage(new ArrayList<String>(Arrays.asList("Swipe")));
		assertEquals(SPIRet.SPI_SUCCESS, device.ReadCard(msr));
		assertEquals(ReadCardEntry.MSR.val, msr.GetReadCardEntry());
		// The MSR read returns the track 2 held in the SPI4J_STUB_CARD environment variable and no
		// card id.
		assertEquals(System.getenv("SPI4J_STUB_CARD"), msr.GetTrack2());
		assertEquals("", msr.GetCardId());

		ReadCardData mifare = new ReadCardData();
		mifare.ReadMifare();
		mifare.AddMifareProperty("sector", "4");
		mifare.AddMifareProperty("block", "1");
		assertEquals(SPIRet.SPI_SUCCESS, device.ReadCard(mifare));
		assertEquals(ReadCardEntry.MIFARE.val, mifare.GetReadCardEntry());
		// The Mifare read returns an eight-character card id. Its file data is the added
		// properties written as key=value pairs joined by semicolons, in the order they were
		// added.
		assertEquals(8, mifare.GetCardId().length());
		assertEquals("sector=4;block=1", mifare.GetFileData());
		assertEquals("", mifare.GetTrack2());
		assertEquals(SPIRet.SPI_SUCCESS, device.AbortReadCard());
		msr.Destroy();
		mifare.Destroy();
	}
}
