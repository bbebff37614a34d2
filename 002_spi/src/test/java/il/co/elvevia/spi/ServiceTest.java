/*
 * Covers a service's life on its own SPI, built each time from a TCP Config. It checks what the
 * service reports right after AddService, the Init-then-DoEstablishment order a transaction needs,
 * and pinpads that answer only after AddPinpad. Unlike the fixture-based tests, the Before hook
 * establishes nothing, so each test drives the states itself.
 */
package il.co.elvevia.spi;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class ServiceTest {

	private SPI spi;
	private Config config;

	@Before
	public void start() {
		spi = new SPI();
		spi.Start();
		config = new Config("127.0.0.1", 2015);
	}

	@After
	public void destroy() {
		spi.Destroy();
	}

	@Test
	public void addReadAndRemoveAService() {
		// The hardware serial, ECR identifier and RetailerName attribute set before AddService
		// come back through the service. The serial returns as the device serial, and the ECR
		// identifier as both the retailer id and the acquirer terminal id.
		spi.SetHardwareId("PAX", "A920", "SN-4711");
		config.SetECRIdentifier("1234567");
		config.SetCustomAttribute("RetailerName", "Cafe Elvevia");
		Service service = spi.AddService("ashrait", ServiceID.ASHRAIT, config);

		assertEquals("ashrait", service.GetName());
		assertFalse(service.GetServiceVersion().isEmpty());
		assertEquals("SN-4711", service.GetSerialID());
		assertEquals("1234567", service.GetRetailerID());
		assertEquals("Cafe Elvevia", service.GetRetailerName());
		// A freshly added service is not established, and its periodic status is idle.
		assertEquals(SPIStatus.SPI_NOT_ESTABLISHED, service.GetServiceStatus());
		assertEquals("SN-4711", service.GetProperty(ServiceProperty.ServiceProperty_DeviceSerial));
		assertEquals("1234567", service.GetProperty(ServiceProperty.ServiceProperty_AcquirerTermianlId));
		RetExtendedPeriodicStatus periodic = service.GetExtendedPeriodicStatus();
		assertEquals(ExtendedPeriodicStatus.PeriodicStatus_Idle, periodic.status);
		assertEquals("1234567", periodic.retailer);

		// Removing the same service twice gives SPI_INVALID on the second call.
		assertEquals(SPIRet.SPI_SUCCESS, spi.RemoveService("ashrait"));
		assertEquals(SPIRet.SPI_INVALID, spi.RemoveService("ashrait"));
	}

	@Test
	public void establishAfterInitOnly() {
		Service service = spi.AddService("ashrait", ServiceID.ASHRAIT, config);
		AshraitEMVTransaction early = new AshraitEMVTransaction(1000, "early", Currency.SHEKEL);
		// Without Init, both a transaction and establishment return SPI_NO_INIT.
		assertEquals(SPIRet.SPI_NO_INIT, service.DoTransaction(early));
		assertEquals(SPIRet.SPI_NO_INIT, service.DoEstablishment(""));
		assertFalse(service.IsReadyForTransaction());

		assertEquals(SPIRet.SPI_SUCCESS, service.Init(""));
		// Aborting before any establishment has run still returns success and leaves the service
		// unestablished. Once DoEstablishment has succeeded, the same abort returns SPI_INVALID.
		assertEquals(SPIRet.SPI_SUCCESS, service.AbortDoEstablishment());
		assertEquals(SPIStatus.SPI_NOT_ESTABLISHED, service.GetServiceStatus());
		assertEquals(SPIRet.SPI_SUCCESS, service.DoEstablishment(""));
		assertEquals(SPIStatus.SPI_READY_ONLINE, service.GetServiceStatus());
		assertTrue(service.IsServiceAvailable());
		assertTrue(service.IsReadyForTransaction());
		// Establishment also updates the status on the Config the service was added with. The
		// transaction refused earlier now goes through as it is.
		assertEquals(SPIStatus.SPI_READY_ONLINE, config.GetStatus());
		assertEquals(ExtendedPeriodicStatus.PeriodicStatus_Completed, service.GetExtendedPeriodicStatus().status);
		assertEquals(SPIRet.SPI_INVALID, service.AbortDoEstablishment());
		assertEquals(SPIRet.SPI_SUCCESS, service.DoTransaction(early));
		assertTrue(early.WasSuccessful());
	}

	@Test
	public void pinpadsAreCheckedAndShownOnlyOnceAdded() {
		Service service = spi.AddService("ashrait", ServiceID.ASHRAIT, config);
		ArrayList<String> lines = new ArrayList<String>(Arrays.asList("Total", "12.50"));
		// Before AddPinpad, id 1 is not connected.
		assertEquals(SPIRet.SPI_CONNECTION_ERR, service.CheckPinpadConnection((short) 1));

		assertEquals(SPIRet.SPI_SUCCESS, service.AddPinpad((short) 1, new Config("/dev/ttyUSB0"), PPProtocol.MP3, true));
		assertEquals(SPIRet.SPI_SUCCESS, service.CheckPinpadConnection((short) 1));
		assertEquals(SPIRet.SPI_SUCCESS, service.DisplayCustomerDisplay((short) 1, lines));
		// Only the added id answers; id 2 gives a connection error, and ClearPinpadMap removes id
		// 1 again.
		assertEquals(SPIRet.SPI_CONNECTION_ERR, service.DisplayCustomerDisplay((short) 2, lines));

		assertEquals(SPIRet.SPI_SUCCESS, service.ClearPinpadMap());
		assertEquals(SPIRet.SPI_CONNECTION_ERR, service.CheckPinpadConnection((short) 1));
	}
}
