/*
 * Runs the engine service chosen by overriding serviceId, so the fixture adds and establishes it
 * instead of the default. Three transaction kinds go through the same DoTransaction: a vend whose
 * amount comes from its items, an engine sale with card data and a currency, and a plain EMV
 * charge. The sale is followed by a refund that finds it by transaction id. Each test checks the
 * card, currency and receipt fields filled in on the result.
 */
package il.co.elvevia.spi;

import static org.junit.Assert.*;

import org.junit.Test;

public class NayaxTest extends ServiceFixture {

	@Override
	protected ServiceID serviceId() {
		return ServiceID.NayaxEngineService;
	}

	@Test
	public void vendWithItems() {
		// A vend with no items is not successful.
		NayaxVendTransaction empty = new NayaxVendTransaction("vend-0");
		service.DoTransaction(empty);
		assertFalse(empty.WasSuccessful());

		NayaxVendTransaction vend = new NayaxVendTransaction("vend-1");
		assertEquals(SPIRet.SPI_SUCCESS, vend.AddItem(101, "Cola", 2, UnitOfMeasurement.Measurement_Item));
		assertEquals(SPIRet.SPI_SUCCESS, vend.AddItem(102, "Chips", 1, UnitOfMeasurement.Measurement_Item));
		// AddItem itself refuses a quantity of 0 with SPI_INVALID and keeps nothing. The amount 3
		// is the quantities 2 + 1 of the two accepted items.
		assertEquals(SPIRet.SPI_INVALID, vend.AddItem(103, "None", 0, UnitOfMeasurement.Measurement_Item));
		assertEquals(SPIRet.SPI_SUCCESS, service.DoTransaction(vend));
		assertTrue(vend.WasSuccessful());
		assertEquals(3, vend.GetAmount());
		assertFalse(vend.GetTransasctionId().isEmpty());
		// With no card data set, the vend uses the card whose BIN 532610 and last digits 0011 also
		// appear in the EMV test's masked PAN.
		assertEquals("0011", vend.GetLast4Digits());
		assertEquals("532610", vend.GetCardBIN());
		assertEquals(16, vend.GetCardBINHashed().length());
		assertEquals(CardType.CardType_MasterCard, vend.GetCardType());
		assertEquals(CardEntryType.CardEntry_Contact, vend.GetCardEntryMode());
		vend.Destroy();
	}

	@Test
	public void engineTransactionAndItsRefund() {
		// The currency is passed as its numeric val and reads back as both "USD" and "840".
		NayaxEngineTransaction sale = new NayaxEngineTransaction("engine-1", 2590, Currency.DOLLAR.val);
		sale.SetItemsQuantity(2);
		sale.SetCardData("%B4580111122223333^COHEN/DANA^30121010000?");
		assertEquals(SPIRet.SPI_SUCCESS, service.DoTransaction(sale));
		assertTrue(sale.WasSuccessful());
		assertTrue(sale.WasApproved());
		assertEquals(2590, sale.GetAmount());
		assertEquals("USD", sale.GetCurrencyISOCode());
		assertEquals("840", sale.GetCurrencyCode());
		assertEquals("COHEN/DANA", sale.GetFullName());
		// The masked PAN keeps the first six and last four digits of the card data's PAN, with six
		// stars between them.
		assertEquals("458011******3333", sale.GetMaskedPAN());
		assertTrue(sale.TokenReceived());
		assertTrue(sale.GetQRCodeData().contains(sale.GetTransasctionId()));
		assertEquals(12, sale.GetRRN().length());
		// The first customer receipt line shows the amount in minor units with two decimals plus
		// the ISO code: 2590 gives "25.90 USD".
		assertEquals("25.90 USD", sale.GetCustomerRecipt()[0].value);

		// A refund created with amount 0 takes the sale's 2590 from the original it finds by
		// transaction id. An unknown id makes the refund unsuccessful.
		NayaxEngineTransaction refund = new NayaxEngineTransaction("engine-2", 0);
		refund.SetAsRefund(sale.GetTransasctionId());
		service.DoTransaction(refund);
		assertTrue(refund.WasSuccessful());
		assertEquals(2590, refund.GetAmount());
		NayaxEngineTransaction unknown = new NayaxEngineTransaction("engine-3", 100);
		unknown.SetAsRefund("no-such-id");
		service.DoTransaction(unknown);
		assertFalse(unknown.WasSuccessful());
	}

	@Test
	public void plainEmvTransaction() {
		// With no currency given, the EMV transaction is in ILS, and its first merchant receipt
		// line shows 4500 as "45.00 ILS".
		EmvTransaction emv = new EmvTransaction("emv-1", 4500);
		assertEquals(SPIRet.SPI_SUCCESS, service.DoTransaction(emv));
		assertTrue(emv.WasApproved());
		assertEquals(4500, emv.GetAmount());
		assertEquals("ILS", emv.GetCurrencyISOCode());
		assertEquals("532610******0011", emv.GetMaskedPAN());
		assertEquals("45.00 ILS", emv.GetMerchentRecipt()[0].value);
		emv.Destroy();
	}
}
