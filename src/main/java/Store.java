import java.text.SimpleDateFormat;
import java.util.Date;

public class Store
{
	int totalStaff;
	int openTime;
	int closeTime;
	int numberOfTills;
	boolean countersAvailable;
	int numberOfPromotions;
	/**
	 * Only 0 and 1 are set by this class, through close() and open().
	 */
	int status =0; //'0' = closed, '1' =open
	int numberOfCustomers;	
	/**
	 * Fixed at 50 slots, so arraySize above 50 makes addTill() throw
	 * ArrayIndexOutOfBoundsException.
	 */
	Till[] storeTills = new Till[50];	
	int lastElement;
	int arraySize;	
	long currentDate;
	SimpleDateFormat sdf = new SimpleDateFormat("hh:mm:ss");

	
	public int getStatus()
	{
		return status;
	}
	
		public int getNumberofStaff()
	{
		return totalStaff;
	}
	

	/**
	 * Fills every empty slot below arraySize and counts each till it creates. With arraySize 3 on
	 * an empty array, slots 0 to 2 are filled, lastElement becomes 2 and numberOfTills 3.
	 */
	public void addTill()
	{
		for(int i=0;i<arraySize; i++)
		{
			if(storeTills[i]==null)
			{		
			
				storeTills[i] = new Till();
				lastElement=i;
				numberOfTills++;
			}
		}
	}		
	
	/**
	 * Once lastElement has dropped to -1, the next call throws ArrayIndexOutOfBoundsException.
	 */
	public void removeTill()
	{
		storeTills[lastElement]=null;
		lastElement--;
		numberOfTills--;
	}
	
	public void open() //sets status of store to open
	{
		this.status=1;
	}
	public void close() //set status of store to close
	{
		this.status=0;
	}
	
		public int getOpeningTime()
	{
		return this.openTime;
	}
	public void setOpeningTime(int openingTime)
	{
		this.openTime=openingTime;
	}
		public int getClosingTime()
	{
		return this.closeTime;
	}
	public void setClosingTime(int closingTime)
	{
		this.closeTime=closingTime;
	}
	
	public void setNumberOfTills(int tills)
	{
		this.numberOfTills = tills;
	}
	
	public void setNumberOfPromotions(int promotion)
	{
		this.numberOfPromotions = promotion;
	}
	
		public int getNumberOfPromotions()
	{
		return this.numberOfPromotions;
	}
	
		public int getNumberOfCustomers()
	{
		return numberOfCustomers;
	}
	
	public void setNumberOfCustomer(int customers)
	{
		this.numberOfCustomers = customers;		
	}
	
	/**
	 * Milliseconds since the epoch, also kept in currentDate.
	 */
	public long getTime()
	{
		currentDate = new Date().getTime();
		
		return currentDate;
	}
}
