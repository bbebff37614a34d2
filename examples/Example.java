/*
 * Starts an SPI session, adds one ASHRAIT service with a pinpad on a serial port, and runs one
 * transaction per command-line argument, printing each result. It then prints the Z report totals
 * and destroys the objects.
 */
import il.co.elvevia.spi.*;

/** Charges each amount given (agorot) on an ASHRAIT service, then closes the day with a Z report */
public class Example {

	public static void main(String[] args) {
		SPI spi = new SPI();
		spi.Start();
		Config config = new Config();
		Service service = spi.AddService("ashrait", ServiceID.ASHRAIT, config);
		service.Init("");
		service.DoEstablishment("");
		service.AddPinpad((short) 1, new Config("/dev/ttyUSB0"), PPProtocol.MP3, true);

		for (String amount : args) {
			// A non-numeric argument makes parseLong throw, so the day is never closed.
			AshraitEMVTransaction t = new AshraitEMVTransaction(Long.parseLong(amount), "example-" + amount, Currency.SHEKEL);
			// Must match the pinpad id 1 registered above.
			t.SetPinPadId((short) 1);
			service.DoTransaction(t);
			System.out.println(amount + ": UID " + t.GetUID() + ", " + (t.WasSuccessful() ? "approved" : "declined: "
					+ t.GetTransactionResultMessage()) + ", card " + t.GetMaskedPan());
			// Called only after every getter has been read.
			t.Destroy();
		}

		Report z = new Report(ReportType.Z);
		service.EndOfDay(z);
		System.out.println("End of day: total " + z.GetTotal().amount + " in " + z.GetTotal().num + " transactions, ACK " + z.GetACKNumber());
		z.Destroy();
		spi.Destroy();
	}
}
