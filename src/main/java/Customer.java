import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

import javax.swing.Timer;

/**
 * Each customer gets a random profile that fixes its item count. Fields not set in the constructor
 * keep Java defaults of zero or false.
 */
public class Customer 
{
    
 //Customers' properties
    int ageGroup;                 //the age bracket the customer is in
    double patience;              //how long the customer can wait before leaving
    double queuingTime;           //time to be spent queuing at the counter
    int numberOfItems;            //number of items to be checked out
    double happiness;             //customer happiness
    int items;
    String profileName;           //customer profile name
    double promotionChance;       //the customer's chance of seeing a promotion
    long timeEntered;             //time the customer enters the store
    long timeTillJoined;          //time the customer has to wait till joining a till
    long timeToCheckout;          //time required by the customer to check out items
    long timeInStore;             //total time spent in store by a customer
    long timeInQueue;             //total time spent in queue by a customer
    int index; 
    boolean timerRunning;       //true if customer timer is running
    boolean tillTimerRunning;   //True if the till timer is running
    boolean searching;          //true if customer is searching store
    boolean joinedTill;         //true if customer joins a till
    boolean left;               //true if customer leaves store
    Date currentTime = new Date();
    SimpleDateFormat df = new SimpleDateFormat("hh:mm:ss");  
    Timer custTimer;
    Timer tillTime;
    Timer searchTimer;
    int time;
    double search = 0;              //customer searching items in store(in minutes)
    int timeAtTill;                 //customer time at the till
    int tillJoined;                 //the till joined by the customer
    Random myRand = new Random();   //used to generate random numbers
    int profile;                    //used to select one of four profiles
    int timerType = 0;
    int listIndex; //the position of the customer in custList
    
    double searchTime;
    
    //Information on the customer
    /**
     * The customer is instantiated in this construct
     */
    public Customer()
    {
        timerRunning = false;
        joinedTill = false;
        left = false;
        
        //General initializations for all customers
        searchTime = search;
        timeEntered = currentTime.getTime(); //sets the time the customer enters the store
        timeTillJoined = 0;         //time at the till set at 0(initialisation)
        
        // nextInt(4) gives 0 to 3 with equal odds; 3 falls through to Professional in the else
        // branch.
        profile = myRand.nextInt(4);
        
        //Customer Profile set here
        if (profile == 0) { this.setProfileName("Novice"); }
        else if (profile == 1) { this.setProfileName("Quick"); }
        else if (profile == 2) { this.setProfileName("Family"); }
        else { this.setProfileName("Professional"); }
       
        
        // Get number of items based on profile set.
        // Other arguments must be added to make it reflect a real case. ie,
        // the age group of the customer.
        if (this.getProfileName().equals("Novice")== true)
        { 
            // nextInt(16) returns 0 to 15, giving 5 to 20 items.
            items = 5 + myRand.nextInt(16);            
            this.setNumberOfItems(items);       
        }
        else if (this.getProfileName().equals("Quick")== true)
        { 
            // nextInt(5) returns 0 to 4, giving 6 to 10 items.
            items = 6 + myRand.nextInt(5);            
            this.setNumberOfItems(items);
        }
        
        else if (this.getProfileName().equals("Family")== true)
        { 
            // nextInt(21) returns 0 to 20, giving 40 to 60 items.
            items = 40 + myRand.nextInt(21);
            this.setNumberOfItems(items);
        }
        else if (this.getProfileName().equals("Professional") == true)
        { 
            // Professional is the only profile with a fixed count and no random spread.
            items = 17;
            this.setNumberOfItems(items); 
            
        }
    }
    
    
   
    
    // set the customer profile ID
    public void setProfileName(String customerProfile)
    {
        profileName = customerProfile;
    }
    
    /**
     * 
     * @return tillJoined        returns the till joined
     */
    public int getTill()
    {
        return tillJoined;
    }
    /**
     * 
     * @param selectedTill the selected till
     */
    public void setTill(int selectedTill)
    {
        tillJoined = selectedTill;
    }
    /**
     * 
     * @return profileName       returns the profile name
     */
    public String getProfileName()
    {
        return profileName;
    }
    
    //Queuing time
    /**
     * 
     * @return queuingTime       returns the time spent queuing at a till
     */
    public double getQueuingTime()
    {
        return queuingTime;
    }
    
    //Customer happiness
    /**
     * 
     * @return a random happiness value for the customer
     */
    public double getHappiness()
    {
        // Draws a new value in [0, 1) on every call and ignores the happiness field, so two calls
        // rarely agree.
        return myRand.nextDouble();
    }
    
    //Promotions
    /**
     * 
     * @return promotionChance   the customers chance of seeing a promotion
     */
    public double getPromotionChance()
    {
       return promotionChance;
    }
    
    //Items bought
    /**
     * 
     * @return numberOfItems     the number of items the customer bought
     */
    public int getNumberOfItems()
    {
        return numberOfItems;
    }
    /**
     * 
     * @param number set the number of items a customer bought
     */
    public void setNumberOfItems(int number)
    {
        numberOfItems = number;
    }
    
    //Age of customer
    /**
     * 
     * @return ageGroup          the customers age group
     */
    public int getAgeGroup()
    {
        return ageGroup;
    }
    /**
     * @Param age The age of the customer
     * Set the age of the customer
     */
    public void setAgeGroup(int age)
    {
        ageGroup = age;
    }
}
