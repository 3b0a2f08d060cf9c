import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.Random;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.Timer;

/**
 * JPanel that contains the majority of the main simulation
 */
public class ReactionFrame2 extends JPanel{
              
	  // 'stage' of store
      Object townStore = makeObj("Town Store");
      Object busyStore = makeObj("Busy Store");
      Object largeStore = makeObj("Large Store");
      Object quickStop = makeObj("Quick Stop");
      
      // add items to menu
      Object [] sizeMenuItems = {townStore, busyStore, largeStore, quickStop};
      
      // declared menu to allow user to select scenario
      JComboBox reactionMenu =  new JComboBox (sizeMenuItems );
      
      // label
      JLabel reactionTopLabel = new JLabel("Type of Store:",SwingConstants.RIGHT);
      JLabel numOfCustomers;
      
      // determine the number of customers to add to the store
      JTextField customers;
      
      // speed control
      JSlider reactionSlider;
      
      // stop sim
      JButton stop;
      
      // start sim
      JButton start;
      // whether sim is running
      boolean running;
	 
      // bounds of the speed slider
      final int SLIDEMIN=1;
      /**
       * The slider value divides both search and checkout times, so 1 runs in real time and 20
       * runs twenty times faster.
       */
      final int SLIDEMAX=20;
      final int SLIDEINIT=1;
      
      // store parameters
      int numberOfCustomers;
      int customersSearching;
      int numberOfTills = 10;
      
      // Customer parameters
      int profile;
      String profileName;
      int experience;
      double searchTime;
      double happiness;
      double timeSpent;
      double queuingTime;
    
      // Sim parameters
      ArrayList<Till> tillList;
      ArrayList<Customer> customerList;
      ArrayList<Timer> timerList;
      ReactionSimPanel [] panelArray;
      
      // Panels
      JPanel topPanel;
      JPanel bottomPanel;
      JPanel tillPanel;
      JPanel centerPanel;
      JPanel headPanel;
      Dimension frameSize;
      
      // sim parameters
      int DELAY;
      Timer timeTimer;
      Timer myTimer;
      int k = 1;
      int tillJoined = 0;
      
      // utilities
      Random myRand;
      JLabel sliderLabel;
      Date currentTime;
      JScrollPane scroller;
      int scrollPaneAdded, customerIndex = 0;
     
      /**
       * Builds the scenario selection, speed control and start/stop controls
       */
      public ReactionFrame2(){
     
    	//Instantiate objects
   	    myRand = new Random();
    	scrollPaneAdded = 0;
    	currentTime = new Date();
  	   	 	    	
  	   	// Instantiate objects
    	centerPanel = new JPanel();
    	topPanel = new JPanel();
    	bottomPanel = new JPanel();
    	headPanel = new JPanel();
    	tillPanel =  new JPanel();
    	numOfCustomers = new JLabel("Number of Customers:",SwingConstants.RIGHT);
    	customers = new JTextField(5);
    	// Starts at SLIDEINIT, so a run begun without touching the slider uses real-time
    	// durations.
    	reactionSlider = new JSlider(SwingConstants.HORIZONTAL,SLIDEMIN,SLIDEMAX,SLIDEINIT);
    	start = new JButton("Start Simulation");
    	stop = new JButton("Stop Simulation");
    	// Fires every 100 ms; each tick re-checks every customer against the wall clock.
    	timeTimer = new Timer(100, new DateListener());
    	sliderLabel = new JLabel ("Speed - from realtime to hours per minute");
    	    	      	    
    	setBorder(BorderFactory.createLineBorder(Color.darkGray));
    	setLayout(new BorderLayout()); 
    	setBackground(Color.darkGray);
    	
        // top panel for menu driven scenario selection 
    	
        topPanel.setLayout(new FlowLayout());
        topPanel.add(reactionTopLabel);    
        topPanel.add(reactionMenu);        
        topPanel.add(numOfCustomers);
        topPanel.add(customers);
        
        start.addActionListener(new StartButtonListener());
        stop.addActionListener(new StopButtonListener());
   	   	    
        bottomPanel.setLayout(new FlowLayout());
        bottomPanel.add(sliderLabel);
        bottomPanel.add(reactionSlider);
        bottomPanel.add(start);
        bottomPanel.add(stop);
       
        tillPanel.setBackground(Color.darkGray);
        // numberOfCustomers is still 0 here, so these lists start empty with no reserved capacity;
        // simulate replaces customerList.
        customerList = new ArrayList <Customer>(numberOfCustomers);
        timerList = new ArrayList <Timer>(numberOfCustomers);
        
        headPanel.setLayout(new FlowLayout());
        headPanel.add(topPanel);
             
   	   	add(headPanel, BorderLayout.NORTH);
   	   	add(bottomPanel, BorderLayout.SOUTH);
        }
      
      /** 
       * simulate is the core to the store simulator while the table is visual only 
       */
      public void simulate(){
    	    	  
    	  // Clears till panels left over from a previous run before new ones are added.
    	  tillPanel.removeAll();
    	  running = true;
    	  currentTime = new Date();
    	  // define number of customers and tills
    	  
    	  // check scenario and instantiate variables
   	      if(reactionMenu.getSelectedItem()==townStore){
   	    	numberOfCustomers=200;
   	    	numberOfTills = 9;
   	      } else if(reactionMenu.getSelectedItem()==busyStore){
   		    numberOfCustomers=200;
   		    numberOfTills = 12;
   		  } else if(reactionMenu.getSelectedItem()==largeStore){
	   		    numberOfCustomers=200;
	   		    numberOfTills = 17;
   		  } else if(reactionMenu.getSelectedItem()==quickStop){
			  	numberOfCustomers=200;
	   		    numberOfTills = 7;
   		  }
   	      
   	      // determine number of customers in group; an empty field or other text than a whole
   	      // number takes the scenario's count
   	      if(customers.getText().matches("\\d+")){ 
   	    	
    		  numberOfCustomers = Integer.parseInt(customers.getText());
   	      } else {
   	    	  customers.setText(Integer.toString(numberOfCustomers));
   	      }     	  

   	      // based on scenario, create objects
   	      
   	      tillList = new ArrayList <Till>(numberOfTills);
	      
   	      
   	      for(int i = 0; i <numberOfTills; i++){
	    	tillList.add(new Till()); 
	      }
	      
   	      // create a display panel for each till and show its staff type
	      panelArray = new ReactionSimPanel[numberOfTills];
	      
	      for(int i = 0; i<numberOfTills; i++){
	        panelArray[i] = new ReactionSimPanel();
	        panelArray[i].setBorder(BorderFactory.createTitledBorder("Till " + (i+1)));
	        tillPanel.add(panelArray[i]);
	      }
    
	      for(int i = 0; i<numberOfTills; i++){
	      
	    	// Reads the staff type from the panel's own Till, not from the matching entry in
	    	// tillList; a value of 1 is shown as Experienced.
	    	if(panelArray[i].thisTill.getStaffType()==1){
	    		
	    		panelArray[i].typeOfStaffField.setText("Experienced");
	    		
	    	} else {
	    		
	    		panelArray[i].typeOfStaffField.setText("Trainee");
	    		
	    	}
	    	
	      }
	      
	      // Fill lists with objects
	      customerList = new ArrayList <Customer>(numberOfCustomers);
      
	      // Enters customers into store
	      
	      for(int i=0; i<numberOfCustomers;i++){
	        
	        customerList.add(new Customer());
	        // currentTime is taken at Start, so entry times are that moment plus 0 to 19999 ms,
	        // spreading arrivals over about 20 seconds.
	        customerList.get(i).timeEntered = currentTime.getTime()+myRand.nextInt(20000);
	        customerList.get(i).searching = true;
	        customerList.get(i).listIndex = i;
	      }  
	      
	      // call get search time
	      
	      for(int i=0;i<numberOfCustomers;i++){  
	       	// Must run after numberOfCustomers is final, because getSearchTime reads that field.
	       	customerList.get(i).searchTime = getSearchTime(customerList.get(i));
	      }
	 
	      // Add till JPanel and scrollpane
  	      tillPanel.setLayout(new GridLayout(numberOfTills,0));
  	      customersSearching = numberOfCustomers;
 	      add(tillPanel,BorderLayout.CENTER);
 	      // Wrapping tillPanel in the scroll pane takes it out of this panel, since a Swing
 	      // component has only one parent. The unconstrained add then puts the scroller in CENTER.
 	      scroller = new JScrollPane(tillPanel);
 	      add(scroller);
	      timeTimer.start();
	 	    	  
 	      // display customer / till information in GUI
	      redraw();
      
      }
      
 	  // Function to take components from frame
      public void takeOut( JComponent comp )
      {
        remove( comp );
      }   
 
      // update JPanel size, components and labels
      public void redraw() throws NullPointerException 
      {
        // method makes use of frame size to maintain window size and recall the update method
        frameSize = getSize();
        // ensures the window refreshes
        setSize(901,701);
        setSize(frameSize);
        updateUI();
        tillPanel.updateUI();	  	  
        
        // latch any errors resulting from null pointers due to lack of initial population of array
    	try {    
    	 // displays the current number of customers at each till
    	  for(int i = 0;i<numberOfTills;i++)  
    	 {  
    	   panelArray[i].numberOfCustomersField.setText(Integer.toString(tillList.get(i).getNumberOfCustomers()));
    	 };
    	  
    	
    	 // displays the checkout rate, which is faster if there are more than 12 items in a customers trolley
    	 for(int i = 0;i<numberOfTills;i++)  
    	 {  
    	   // Checkout speed is seconds per item: 15 by default, 10 when the till's last customer
    	   // has more than 12 items.
    	   panelArray[i].checkoutRateField.setText("1 item every 15 seconds");
    	   tillList.get(i).speed = 15;
    	   if (tillList.get(i).numberOfItems>12){
    		   panelArray[i].checkoutRateField.setText("1 item every 10 seconds");
    		   tillList.get(i).speed = 10;
    	   }
    	 }   	  

    	} catch (Exception e) {
    	}
    	
      }
      
      // creates a menu item that displays the given text
      private Object makeObj(final String item) {
    	    // The anonymous object's toString supplies the text the combo box displays.
    	    return new Object() { public String toString() { return item; } };
      }
      
      // joins customer to a till
      public void joinTill(Customer customer){
    	  
    	  // Picks a till uniformly from 0 to numberOfTills - 1.
    	  tillJoined = myRand.nextInt(numberOfTills);
          // Add customer to till
		  tillList.get(tillJoined).addCustomer(customer);
		  // get customer profile name
		  profileName = customer.getProfileName();
		  // get staff type for display
		  experience = tillList.get(tillJoined).getStaffType();
		  // set the till that this customer joined
		  customer.setTill(tillJoined);
		  // Customer has joined a till
		  customer.joinedTill = true;
		  // update timer values
		  customer.timeTillJoined = new Date().getTime();
		  // Customer has stopped searching
		  customer.searching = false;
		  // update number of items the customer has purchased
		  tillList.get(tillJoined).numberOfItems = customer.numberOfItems;
		  // display this customer profile information
		  panelArray[tillJoined].typeOfCustomerField.setText(customer.getProfileName());
		  // happiness test
		  System.out.println(customer.getHappiness());
		  // update time to checkout
		  customer.timeToCheckout = (customer.numberOfItems*tillList.get(tillJoined).speed);
		  // update display
		  redraw();
    	  
    	  
      }
      
      // customer leaves till
      public void leaveTill(Customer customer){
    	  
    	  // get till that customer is at
		  int till = customer.getTill();
		  // mark the customer as having left
          customer.left = true;
          // The display and list updates run only while the till still has a customer; otherwise
          // the customer is just marked as left.
          if(tillList.get(till).numberOfCustomers>0){
          // remove a customer from the till       		        
          tillList.get(till).setNumberOfCustomers(tillList.get(till).getNumberOfCustomers()-1);

          panelArray[till].numberOfItemsField.setText(Integer.toString(	      		  
        	  customer.getNumberOfItems()));
                                        	    	         
          panelArray[till].numberOfCustomersField.setText(Integer.toString(
        		  tillList.get(till).getNumberOfCustomers()));
                    
          panelArray[till].happinessField.setText(Double.toString(customer.getHappiness()));
                    
          // Lowers the bound of the per-tick loop in DateListener.
          numberOfCustomers--;
          // update total number of customers
          customers.setText(Integer.toString(numberOfCustomers));
        	        	
          // remove them to prevent the system displaying the same customer twice
          customerList.remove(customer);
          redraw();
          }
        	        	
        	      	
      }
      
     // get number of items customer has purchased
	 public int getNumberOfItems(Customer customer){
		    
		return customer.getNumberOfItems();
		  
	 }
	  
 	  // timer listener through which processes (searching, joining and leaving from a till)
	  // are controlled
	  class DateListener implements ActionListener
	  {
	    public void actionPerformed( ActionEvent event )
	    {
	      // check each customer against the current time
	    	for(int i=0; i<numberOfCustomers; i++){
	    		
	          // Three states are handled: still searching; at a till (searching false); and
	          // searching but already left, which only refreshes the display.
	          if(customerList.get(i).searching&&!customerList.get(i).left)
	          {  
	        	
	            // The comparison is in whole seconds. Example: entered at second 1000 with
	            // searchTime 322 and slider 2, the customer joins once the clock reaches second
	            // 1161.
	            if((customerList.get(i).timeEntered/1000)+
	            (customerList.get(i).searchTime/reactionSlider.getValue())<=(new Date().getTime())/1000){
	            joinTill(customerList.get(i));
	            redraw();	
	            
	            } else {
	            	// update the frame for live presentation
                    redraw();
	            }
	            
	          } else if(customerList.get(i).searching==false){ 
	        	  
	        	  // Checkout time is also divided by the slider value. Example: 200 s at slider 4
	        	  // means leaving 50 s after joining.
	        	  if((customerList.get(i).timeTillJoined/1000)+
	        	  customerList.get(i).timeToCheckout/reactionSlider.getValue()<(new Date().getTime())/1000){
	        	  leaveTill(customerList.get(i));
	        	  }  
	        	  
	          } else {
	        	// re-load the label to reflect any customers added 
	            customers.setText(Integer.toString(numberOfCustomers));
	            redraw();
	          }
	      	} // end for loop
	    } 
	  }
	  
	  /**
	   * Method to generate the time that a customer will spend searching
	   */
	  public double getSearchTime(Customer customer){

		  // declare variable to differentiate between profiles
		  int profileAdjust, profileBase;
		  
		  if(customer.getProfileName().equals("Novice")){
			  			  
			  profileAdjust=2;
			  profileBase = 120;
			  
		  } else if(customer.getProfileName().equals("Quick")){
			  
			  profileAdjust=1;
			  profileBase = 30;
			  
		  } else if(customer.getProfileName().equals("Family")){
			  
			  profileAdjust=1;
			  profileBase = 30;
		  }  else {
			  
			  profileAdjust=0;
			  profileBase = 30;
		  }

		  // ^ is bitwise XOR. With 200 customers, a Novice gets 120 + (200 ^ 2) = 322 and an
		  // unmatched profile gets 30 + (200 ^ 0) = 230.
		  searchTime = profileBase+(numberOfCustomers^profileAdjust);
		  
		  return searchTime;
	  }
	  
	  // controls remove function of simm
      class StopButtonListener implements ActionListener
      {
	 	 public void actionPerformed(ActionEvent event) 
	 	 {
	 		 // The running guard makes a second stop press do nothing until another start.
	 		 if(running){
	 			 tillPanel.removeAll();
	 			 // Nulling panelArray makes later redraw calls fall into their exception handler.
	 			 panelArray = null;	    	  
	 			 takeOut(scroller);
	 			 takeOut(tillPanel);
	 			 // stop clock
	 			 timeTimer.stop();
	 			 // re-enable start button
	 			 start.setEnabled(true);
	 			 // Re-enables the customer field so the next run can take a new count.
	 			 customers.setEditable(true);
	 			 // redraw JPanel
	 			 redraw();
	 			 // mark sim as stopped
	 			 running = false;
	 		 }
	 	 }

      }

      
      class StartButtonListener implements ActionListener
      {
	 	 public void actionPerformed(ActionEvent event) 
	 	 {
	 		  // disable start button
	    	  start.setEnabled(false);
	    	  // disable editing of customer text box
	    	  customers.setEditable(false);
	    	  // Start stays disabled until stop, which prevents a second run from overlapping this
	    	  // one.
	    	  simulate();
	    	  }
      }
       
    }
