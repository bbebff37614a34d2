/*
 * Checks the SPI object's own setup without any service: logging to a chosen directory at a chosen
 * level, the fingerprint built from the hardware id, and the activation states with the properties
 * each one fills. Each test makes its own SPI and destroys it at the end.
 */
package il.co.elvevia.spi;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SPITest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void startLogsAtTheLevelSetAndGivesTheVersion() throws Exception {
		SPI spi = new SPI();
		spi.SetLogDirectory(folder.getRoot().getPath());
		// Name of the log file the SPI writes inside the log directory.
		File log = new File(folder.getRoot(), "spi4j.log");

		// At error level, Start writes no log file. Switching to info and starting again writes
		// one that contains the version string.
		spi.SetLogLevel(SPILogLevel.SPILog_Error);
		spi.Start();
		assertFalse(log.exists());

		spi.SetLogLevel(SPILogLevel.SPILog_Info);
		spi.Start();
		String version = spi.GetSPIVersion();
		assertFalse(version.isEmpty());
		assertTrue(new String(Files.readAllBytes(log.toPath()), "UTF-8").contains(version));
		spi.Destroy();
	}

	@Test
	public void activateTheTerminal() {
		SPI spi = new SPI();
		spi.SetLynxEngineEndpoint("localhost", "8443");
		spi.SetAndroidPackageName("il.co.elvevia.pos");
		// The fingerprint stays empty until SetHardwareId and changes when only the serial part
		// changes.
		assertEquals("", spi.GetFingerprint());
		spi.SetHardwareId("PAX", "A920", "SN-1");
		String fingerprint = spi.GetFingerprint();
		assertFalse(fingerprint.isEmpty());
		spi.SetHardwareId("PAX", "A920", "SN-2");
		assertNotEquals(fingerprint, spi.GetFingerprint());

		assertEquals(DcsStatus.DcsStatus_NotActivated, spi.GetDcsStatus());
		// Before activation, KeepAlive fails, and an empty activation code or token is refused
		// with SPI_INVALID without changing the status.
		assertEquals(SPIRet.SPI_FAIL, spi.KeepAlive());
		assertEquals(SPIRet.SPI_INVALID, spi.DoDcsActivation("", "secret", DcsActivationMode.DcsActivationMode_FullActivation));
		assertEquals(SPIRet.SPI_INVALID, spi.DoDcsActivation("", DcsActivationMode.DcsActivationMode_TokenOnly));
		assertEquals(DcsStatus.DcsStatus_NotActivated, spi.GetDcsStatus());

		assertEquals(SPIRet.SPI_SUCCESS, spi.DoDcsActivation("ACT-1", "secret", DcsActivationMode.DcsActivationMode_FullActivation));
		assertEquals(DcsStatus.DcsStatus_Activated, spi.GetDcsStatus());
		String retailer = spi.GetStringDcsProperty(DcsProperty.DcsProperty_RetailerNumber);
		// The retailer number can be read as a string or as an int, with the same value.
		assertEquals(Integer.parseInt(retailer), spi.GetIntDcsProperty(DcsProperty.DcsProperty_RetailerNumber));
		String token = spi.GetStringDcsProperty(DcsProperty.DcsProperty_Token);
		assertFalse(token.isEmpty());
		assertEquals(SPIRet.SPI_SUCCESS, spi.KeepAlive());
		// Activating again with the same code and a different second argument gives a new token.
		spi.DoDcsActivation("ACT-1", "other", DcsActivationMode.DcsActivationMode_FullActivation);
		assertNotEquals(token, spi.GetStringDcsProperty(DcsProperty.DcsProperty_Token));

		// ClearDcsActivation resets the status and empties the token. A token-only activation then
		// stores the given token as is and leaves the retailer number empty.
		spi.ClearDcsActivation();
		assertEquals(DcsStatus.DcsStatus_NotActivated, spi.GetDcsStatus());
		assertEquals("", spi.GetStringDcsProperty(DcsProperty.DcsProperty_Token));
		assertEquals(SPIRet.SPI_SUCCESS, spi.DoDcsActivation("TOKEN-9", DcsActivationMode.DcsActivationMode_TokenOnly));
		assertEquals(DcsStatus.DcsStatus_TokenOnly, spi.GetDcsStatus());
		assertEquals("TOKEN-9", spi.GetStringDcsProperty(DcsProperty.DcsProperty_Token));
		assertEquals("", spi.GetStringDcsProperty(DcsProperty.DcsProperty_RetailerNumber));
		spi.Destroy();
	}
}
