/*
 * Plain holder pairing an acknowledgment number with a date string, both set by the constructor.
 */
package il.co.elvevia.spi;

public class EndOfDayReportInfo
{
	/**
	 * info.AckNumber = ACK number
	 */
	public String AckNumber;
	
	public String Date; 
	
	public EndOfDayReportInfo(String ackNumber, String date)
	{
		AckNumber = ackNumber;
		Date = date;
	}
}
