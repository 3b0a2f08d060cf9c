import javax.swing.Timer;

public class Till
{
	int staffType;
	int typeOf;
	int status =1; //'1' = working, '0' = Not working				
	int numberOfCustomers;
	Timer tillTimer;
	int numberOfItems;
	int speed;
	
	/**
	 * Status is already 1 from its initializer, so a new till starts working.
	 */
	public Till()
	{		
		staffType=1;
		typeOf =1;
		numberOfCustomers=0;
		numberOfItems=0;		
	}
		
	public int getStatus()
	{
		return status;
	}

	public int getType()
	{
		return typeOf;
	}
	
	/**
	 * Only the count changes; the customer object is not stored.
	 */
	public void addCustomer(Customer customer) //new customer is recorded
	{
		numberOfCustomers++;
	}
	
	/**
	 * Nothing stops the count going below zero if removals exceed additions.
	 */
	public void removeCustomer(Customer customer) //customer is removed from the queue
	{
		numberOfCustomers--;
	}

	public int getStaffType()
	{
		return staffType;
	}

	public int getNumberOfCustomers()
	{
		return numberOfCustomers;
	}
	
	public void setNumberOfCustomers(int customersNumber)
	{
		this.numberOfCustomers=customersNumber;
	}
	public void open() //sets status of till to open
	{
		this.status=1;
	}
	public void close() //set status of till to close
	{
		this.status=0;
	}
}
