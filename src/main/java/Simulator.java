import java.util.Date;

/**
 * superclass to control the simulator
 */
public class Simulator {
	
	/** curent mode */
	int currentMode;
	/** number of staff currently in store */
	int numberOfStaff;
	/** current date/time */
	Date currentDate;
	/** the number of customers leaving the store */
	int numberOfLeavers;
	/** new customers arriving */
	int newCustomers;
	/** customers left happy */
	int leavers;
	/** bad customers left */
	int exiters;
	/** tills that are open */
	int openTills;
	/** tills that are closed */
	int closedTills;
	/** counters that are open */
	int openCounters;
	/** used to track promotions */
	boolean promotionStatus=false;
	

	
	/**
	 * All counters start at 0, currentDate at null and promotionStatus at false.
	 */
	public Simulator(){
		
	}
	
	/** set the current test mode
	* 
	* @param currentMode
	*/
	public void setCurrentMode(int currentMode){
	
		this.currentMode=currentMode;
	
	}
	
	/** return the current mode
	* 
	* @return currentMode
	*/
	public int getCurrentMode(){
		
		return currentMode;
	}
	
	/** return the number of staff currently in the store
	* 
	* @return numberOfStaff
	*/
	public int getNumberOfStaffInStore(){
		
		// This class never assigns numberOfStaff, so the value stays 0 unless set elsewhere.
		return numberOfStaff;
		
	}
	
	/** used to set the date and time of the simulator
	* 
	* @param date
	*/
	public void setDate(Date date){
		
		// Stores the caller's Date reference, so later changes to that object show through
		// getDate.
		currentDate = date;
		
	}
	
	/** return the current date and time of the simulator
	* 
	* @return currentdate
	*/
	public Date getDate(){
		
		// Returns null until setDate is called.
		return currentDate;
		
	}
	
	
	/** return the number of new customers
	 * 
	 * @return newCustomers
	 */
	public int getNewCustomers(){
		
		return newCustomers;
		
	}
	
	/** return the number of customers leaving happy
	 * 
	 * @return leavers
	 */
	public int getLeavers(){
		
		return leavers;
		
	}
	
	/** return the number of customers leaving upset
	 * 
	 * @return exiters
	 */
	public int getLeftUnhappy(){
		
		return exiters;
		
	}
	
	/** returns the number of open tills
	 * 
	 * @return openTills
	 */
	public int getOpenTills(){
		
		return openTills;
		
	}
	
	/** returns the number of closed tills
	 * 
	 * @return closedTills
	 */
	public int getClosedTills(){
		
		return closedTills;
		
	}
	
	/** returns the number of click and collect counters open
	 * 
	 * @return openCounters
	 */
	public int getOpenCounters(){
		
		return openCounters;
		
	}
	
	/** mutator to set the promotion status
	 * 
	 * @param promotionStatus
	 */
	public void setPromotion(boolean promotionStatus){
		
		this.promotionStatus = promotionStatus;
	}
	
	
	/** displays the simulator data; currently does nothing
	 * 
	 */
	public void displayData(){
		
	}
}
