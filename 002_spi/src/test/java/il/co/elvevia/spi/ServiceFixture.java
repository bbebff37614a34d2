package il.co.elvevia.spi;

import static org.junit.Assert.*;

import org.junit.After;
import org.junit.Before;

/** A started SPI with one established service, for the tests that run transactions, reports and devices */
public abstract class ServiceFixture {
	protected SPI spi;
	protected Config config;
	protected Service service;

	/**
	 * Subclasses override this to run the same fixture against another engine, as NayaxTest does.
	 */
	protected ServiceID serviceId() {
		return ServiceID.ASHRAIT;
	}

	@Before
	public void establish() {
		spi = new SPI();
		spi.Start();
		config = new Config();
		service = spi.AddService("service", serviceId(), config);
		// Init must come before DoEstablishment, or it and any transaction give SPI_NO_INIT.
		assertEquals(SPIRet.SPI_SUCCESS, service.Init(""));
		assertEquals(SPIRet.SPI_SUCCESS, service.DoEstablishment(""));
	}

	@After
	public void destroy() {
		spi.Destroy();
	}

	/** Charges the stand-in pinpad's card and returns the approved transaction */
	protected AshraitEMVTransaction charge(long amount, Currency currency) {
		// The vendor UID is "vuid-" plus the amount, so two charges of one amount in a test share
		// a VUID. The "vuid-1800" lookup relies on this form.
		AshraitEMVTransaction t = new AshraitEMVTransaction(amount, "vuid-" + amount, currency);
		assertEquals(SPIRet.SPI_SUCCESS, service.DoTransaction(t));
		// On failure, the engine's result message is shown.
		assertTrue(t.GetTransactionResultMessage(), t.WasSuccessful());
		return t;
	}
}
