import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.Random;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartFrame;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.data.general.DefaultPieDataset;

public class PredictionFrame extends JPanel
{
	
	//"Prediction" menu tab
	JPanel inputPanel = new JPanel(); //panel holding the base data inputs (tills,staff etc)
	JPanel pane = new JPanel(); //panel holding input panel and other panels one above the other.
	ProfilesGraphPanel gPanel = new ProfilesGraphPanel(); //Graph panel for visualisations. 
	ChartFrame chartFrame; //Frame to display the PieCharts. 
	ArrayList<Customer> customerList; //List of customers which will be simulated.
	
	//Components to hold input details
	JLabel storeMenuLabel = new JLabel("Size of Store", SwingConstants.RIGHT); // Label for selecting preset input details
	Object townStore = makeObj("Town Store");
	Object busyStore = makeObj("Busy Store");
	Object largeStore = makeObj("Large Store");
	Object quickStop = makeObj("Quick Stop");
	Object[] sizeMenuItems = { townStore, busyStore, largeStore, quickStop };
	JComboBox storeSizeMenu = new JComboBox(sizeMenuItems); //Preset input selection box
	NumbersOnlyListener fieldListener = new NumbersOnlyListener(); //KeyListener used to check that only numbers are entered into input fields. Added to every input field.
	JLabel noOfTillsLabel = new JLabel("Normal Tills ", SwingConstants.RIGHT);	//	Input for till number.
	JTextField normalTills = new JTextField();							
	JLabel noOfBasketTills = new JLabel("Basket Tills", SwingConstants.RIGHT);	//	Input for Basket Tills number
	JTextField basketTills = new JTextField();							
	JLabel noOfCounters = new JLabel("Counters", SwingConstants.RIGHT); //	Input for counter numbers
	JTextField counters = new JTextField();								
	JLabel noOfstaff = new JLabel("Staff", SwingConstants.RIGHT); //	Input for total amount of staff
	JTextField staff = new JTextField();							
	JLabel noOfCustomers = new JLabel("Customers", SwingConstants.RIGHT);//	Input for total amount of customers
	JTextField customers = new JTextField();						
	JLabel noOfPromotions = new JLabel("Promotions", SwingConstants.RIGHT);//	Input for total amount of promotional offers
	JTextField promotions = new JTextField();						
	JRadioButton promotionChoices = new JRadioButton(); //	Choice of whether or not promotions will be in place.
	
		
	//Components to hold customer profile distribution.	
	JLabel novice = new JLabel("Novice", SwingConstants.RIGHT); // Customer profile label
	JTextField noviceC = new JTextField(); // and profile number
	JLabel quick = new JLabel("Quick", SwingConstants.RIGHT); //profile label
	JTextField quickC = new JTextField(); //profile number
	JLabel family = new JLabel("Family", SwingConstants.RIGHT); //profile label
	JTextField familyC = new JTextField(); //profile number	
	JLabel professional = new JLabel("Professional", SwingConstants.RIGHT); //profile label
	JTextField professionalC = new JTextField(); //profile number	

	//Components to hold staff type distribution
	JLabel trainee = new JLabel("Trainee", SwingConstants.RIGHT); // Staff profile label
	JTextField traineeS = new JTextField(); // and profile number
	JLabel experienced = new JLabel("Experienced", SwingConstants.RIGHT); //profile label
	JTextField experiencedS = new JTextField(); //profile number
	
	//Components to hold statistics outputted by simulator
	JLabel avgHappiness = new JLabel("Avg.Happines", SwingConstants.RIGHT);
	JTextField avgHappinessT = new JTextField();
	JLabel Nhappiness = new JLabel("Novice Happiness", SwingConstants.RIGHT);
	JTextField NhappinessT = new JTextField("0");
	JLabel Qhappiness = new JLabel("Quick Happiness", SwingConstants.RIGHT);
	JTextField QhappinessT = new JTextField("0");
	JLabel Fhappiness = new JLabel("Family Happiness", SwingConstants.RIGHT);
	JTextField FhappinessT = new JTextField("0");
	JLabel Phappiness = new JLabel("Professional Happiness", SwingConstants.RIGHT);
	JTextField PhappinessT = new JTextField("0");
	JLabel aItems = new JLabel("Average Items Bought:", SwingConstants.RIGHT); //average items bought accross all customers
	JTextField aItemsT = new JTextField();

	//Individual panels for various components
	JPanel cTypePanel = new JPanel(); //panel to hold customer distribution info and inputs
	JPanel sTypePanel = new JPanel(); // staff distribution
	JPanel happyPanel = new JPanel(); // panel to show stats
	JPanel menuPanel = new JPanel(); //panel to show buttons
	
	//Buttons for main menu 
	JButton simulate = new JButton("Simulate"); //Runs simulation. 
	JButton views = new JButton( "Views"); //Opens graph panel. 
	JButton clearMenusButton = new JButton("Clear All"); //Clears all text fields for new input.
	
	//Vairables to hold figures for user distribution
	int totalCustomers;
	int noviceNumber;
	int familyNumber;
	int quickNumber;
	int professionalNumber;
	Random myRand = new Random(); //used to randomly allocate users a profile type. 
	
	//Variables to hold figures for staff distribution
	int totalStaff;
	int experiencedStaff;
	int traineeStaff;
	double threeQuarters;
	
	//Variables to hold output information
    double happiness=0;
    double nHappy=0;
    double fHappy=0;
    double qHappy=0;
    double pHappy=0;
    int nCust=0;
    int fCust=0;
    int qCust=0;
    int pCust=0;
    int totalItems = 0;
	
	//Action Listeners
	SimulatorButtonListener simButtonListener = new SimulatorButtonListener();
	ClearMenuButtonListener clearMenuButtonListener = new ClearMenuButtonListener();
	
	public PredictionFrame() {
		init();
	}
	
	public void init() {
		setSize(750, 650);
		GridLayout paneLayout = new GridLayout(5, 1, 10, 0); //Panel holding all components using a 5 row, 1 column grid layout
		pane.setLayout(paneLayout);
		storeSizeMenu.addActionListener(new StoreSizeFieldListener());
		// Set before setMenus runs, so this non-zero count is kept instead of the preset default.
		// The staff and till values set here are overwritten by the first preset.
		customers.setText("100"); //Default values so the fields are not empty if the user doesn't use the menu box. 
		staff.setText("30");
		normalTills.setText("7");
		staff.addActionListener(new StaffFieldListener());
		customers.addActionListener(new TotalCustomerFieldListener());
		
		//Add key listeners to all the input fields to check they input numbers.   	
		noviceC.addKeyListener(fieldListener);
		normalTills.addKeyListener(fieldListener);
		basketTills.addKeyListener(fieldListener);
		counters.addKeyListener(fieldListener);
		staff.addKeyListener(fieldListener);
		customers.addKeyListener(fieldListener);
		promotions.addKeyListener(fieldListener);
		quickC.addKeyListener(fieldListener);
		familyC.addKeyListener(fieldListener);
		professionalC.addKeyListener(fieldListener);
		traineeS.addKeyListener(fieldListener);
		experiencedS.addKeyListener(fieldListener);
	
		avgHappinessT.setEditable(false); //Ensures user cannot edit the fields holding results of calculations.
		NhappinessT.setEditable(false);
		QhappinessT.setEditable(false);
		FhappinessT.setEditable(false);
		PhappinessT.setEditable(false);
		aItemsT.setEditable(false);

		
		// With a non-zero row count, GridLayout derives the columns from the component count. The
		// 16 components here give ceil(16/5) = 4 columns, so each row holds two label-field pairs.
		GridLayout inputLayout = new GridLayout(5, 2, 20, 0); // 5 by 2 grid layout to hold main inputs.
		TitledBorder inputBorder = BorderFactory.createTitledBorder("Input Details");
		inputPanel.setBorder(inputBorder);
		inputPanel.setLayout(inputLayout);
		inputPanel.setPreferredSize(new Dimension(200, 800));
		
		
		simulate.setBackground(Color.lightGray); //Format the buttons.
		views.setBackground(Color.lightGray);
		clearMenusButton.setBackground(Color.lightGray);
		
		inputPanel.add(storeMenuLabel);
		inputPanel.add(storeSizeMenu);
		inputPanel.add(noOfTillsLabel);
		inputPanel.add(normalTills);
		inputPanel.add(noOfBasketTills);
		inputPanel.add(basketTills);
		inputPanel.add(noOfCounters);
		inputPanel.add(counters);
		inputPanel.add(noOfstaff);
		inputPanel.add(staff);
		inputPanel.add(noOfCustomers);
		inputPanel.add(customers);
		inputPanel.add(noOfPromotions);
		inputPanel.add(promotions);
		
		JRadioButton onPromotion = new JRadioButton("On Promotion", false); //Radio buttons to determine whether promotion offers will be used. 
		JRadioButton offPromotion = new JRadioButton("Off Promotion", true); 
		ButtonGroup promotionGroup = new ButtonGroup(); //only one of the two can be selected
		promotionGroup.add(onPromotion);
		promotionGroup.add(offPromotion);
		inputPanel.add(onPromotion);
		inputPanel.add(offPromotion);
		
		pane.add(inputPanel); //Add the populated panel to the screen.

		// 8 components with 2 rows give 4 columns.
		GridLayout cTypeLayout = new GridLayout(2, 2, 20, 0); // grid layout for the customer type inputs
		TitledBorder cTypeBorder = BorderFactory.createTitledBorder("Customer Type"); //for visual formatting
		cTypePanel.setBorder(cTypeBorder);
		cTypePanel.setLayout(cTypeLayout);
		cTypePanel.setPreferredSize(new Dimension(100, 100));
		cTypePanel.add(novice);
		cTypePanel.add(noviceC);
		cTypePanel.add(quick);
		cTypePanel.add(quickC);
		cTypePanel.add(family);
		cTypePanel.add(familyC);
		cTypePanel.add(professional);
		cTypePanel.add(professionalC);
		
		// 4 components in 1 row give 4 columns, and the stated 2 columns is ignored.
		GridLayout sTypeLayout = new GridLayout(1, 2, 20, 0); //1 by 2 grid layout to display staff type distribution.
		TitledBorder sTypeBorder = BorderFactory.createTitledBorder("Staff Type"); //formatting
		sTypePanel.setBorder(sTypeBorder);
		sTypePanel.setLayout(sTypeLayout);
		sTypePanel.setPreferredSize(new Dimension(100, 30));
		
		sTypePanel.add(trainee);
		sTypePanel.add(traineeS);
		sTypePanel.add(experienced);
		sTypePanel.add(experiencedS);
		
		// 12 components in 3 rows give 4 columns.
		GridLayout happyLayout = new GridLayout(3, 3, 20, 0); // 3 by 3 grid to display results.
		TitledBorder happyBorder = BorderFactory.createTitledBorder("Statistics"); //formatting
		happyPanel.setLayout(happyLayout);
		happyPanel.setBorder(happyBorder);
		happyPanel.add(avgHappiness);
		happyPanel.add(avgHappinessT);
		happyPanel.add(Nhappiness);
		happyPanel.add(NhappinessT);
		happyPanel.add(Qhappiness);
		happyPanel.add(QhappinessT);
		happyPanel.add(Fhappiness);
		happyPanel.add(FhappinessT);
		happyPanel.add(Phappiness);
		happyPanel.add(PhappinessT);
		happyPanel.add(aItems);
		happyPanel.add(aItemsT);
		
		
		pane.add(cTypePanel); //add all components to the screen 
		pane.add(sTypePanel);
		pane.add(happyPanel);
		
		
		FlowLayout menuLayout = new FlowLayout(FlowLayout.RIGHT, 10, 10); //Uses a FlowLayout to display buttons in a line.
		menuPanel.setBackground(Color.darkGray);
		menuPanel.setLayout(menuLayout);
		simulate.addActionListener(new SimulatorButtonListener());
		menuPanel.add(simulate);
		views.addActionListener(new GraphTestListener());
		menuPanel.add(views);
		
	
		clearMenusButton.addActionListener(new ClearMenuButtonListener());
		menuPanel.add(clearMenusButton);
	
		pane.add(menuPanel);
		
		add(pane);
		// Replaces the default FlowLayout after pane is added. The new layout applies on the next
		// validation.
		setLayout(new GridLayout(1,0)); // lay this panel out as a single row so the pane fills the available space.

		setMenus(); //use the code in this method to ensure all fields and menu boxes are populated when the window opens. 
		
		redraw();

		
	}

	/**
	 * The combo box shows the item's toString text, and setMenus compares the selection with these
	 * objects by identity (==). Replacing them with equal strings or new objects would stop the
	 * presets from matching.
	 */
	private Object makeObj(final String item) {
		return new Object() {
			public String toString() {
				return item;
			}
		};
	}
	

	
	/**
	 * Runs when Enter is pressed in the customers field. An empty or non-numeric field makes
	 * parseInt throw. A total of 0 draws from a bound of 1, so every profile gets 0.
	 */
	class TotalCustomerFieldListener implements ActionListener{ //This class allocates each user a profile type based on the total amount of users (using random number generation). 

		@Override
		public void actionPerformed(ActionEvent event) {
			totalCustomers = Integer.parseInt(customers.getText()); //Access the total number in the customer number text box and set this value to the variable totalCustomers
			
			// nextInt(n) returns 0 to n-1, so from 1 customer up each draw leaves a remainder of at
			// least 1. Professional then gets at least 1, and the four counts always add up to
			// the entered total. For example, 100 customers with draws of 37, 20 and 10 leaves 33
			// Professional.
			noviceNumber = myRand.nextInt(Math.max(1, totalCustomers)); //generate a random number from zero to the total 
			totalCustomers = totalCustomers - noviceNumber; //remove this value from the total 
			
			familyNumber = myRand.nextInt(Math.max(1, totalCustomers)); //do the same with the next profile type; family
			totalCustomers = totalCustomers - familyNumber; 
			
			quickNumber = myRand.nextInt(Math.max(1, totalCustomers)); 
			totalCustomers = totalCustomers - quickNumber; 
			
			professionalNumber = totalCustomers; //assign the remainder to the last profile type. This allows a dynamic allocation of user types. 
			
			noviceC.setText(Integer.toString(noviceNumber)); //write the new values to the text boxes. 
			familyC.setText(Integer.toString(familyNumber));
			quickC.setText(Integer.toString(quickNumber));
			professionalC.setText(Integer.toString(professionalNumber));
		}
		
		
		
	}
	class StaffFieldListener implements ActionListener{ // Allocates each staff member a type based on the total amount of staff.

		@Override
		public void actionPerformed(ActionEvent event) {
			// An empty field keeps the previous total, but any other non-numeric text still makes
			// parseInt throw.
			if(!staff.getText().equals("")) //Only read the staff total when the field has a value; otherwise the previous total is reused.
				totalStaff = Integer.parseInt(staff.getText());
			
			// Experienced gets floor(75%) and trainees get the rest, so rounding always favours
			// trainees. For example, 30 staff gives floor(22.5) = 22 experienced and 8 trainees,
			// and 15 gives 11 and 4.
			threeQuarters = Math.floor(totalStaff * 0.75);
			traineeStaff = totalStaff - (int)threeQuarters;
			experiencedStaff = totalStaff - traineeStaff;
			
			traineeS.setText(Integer.toString(traineeStaff));
			experiencedS.setText(Integer.toString(experiencedStaff));
			
		}
		
		
	}
	/**
	 * Fills the inputs from the selected preset, then redraws both distributions. The combo box
	 * always has a selection, so one preset branch always runs and staff is always numeric before
	 * it is parsed below. This is also called from the key listener, so every warning resets
	 * tills, counters, promotions and staff to the preset and re-randomises the customer split.
	 */
	public void setMenus(){
		if(storeSizeMenu.getSelectedItem() == townStore){ //Check to see which option has been selected in the store size menu.
			
			staff.setText("15");
			normalTills.setText("7");
			basketTills.setText("2");
			counters.setText("2");
			promotions.setText("2");
		}
		else if(storeSizeMenu.getSelectedItem() == busyStore){
			
			
			staff.setText("20");
			normalTills.setText("10");
			basketTills.setText("2");
			counters.setText("2");
			promotions.setText("2");
		}
		else if(storeSizeMenu.getSelectedItem() == largeStore){
			staff.setText("30");
			normalTills.setText("15");
			basketTills.setText("2");
			counters.setText("2");
			promotions.setText("2");
		}
		else if(storeSizeMenu.getSelectedItem() == quickStop){
			staff.setText("10");
			normalTills.setText("5");
			basketTills.setText("2");
			counters.setText("2");
			promotions.setText("2");
		}
		// A non-zero customer count typed by the user survives a preset change. Only "0" or empty
		// is replaced, so after Clear All the next preset restores a customer default.
		if(customers.getText().equals("0") || customers.getText().equals("")){ //Fill in a default customer count when the field is empty or zero
			if(storeSizeMenu.getSelectedItem() == townStore){
				customers.setText("100");
			}
			if(storeSizeMenu.getSelectedItem() == busyStore){
				customers.setText("200");
			}
			if(storeSizeMenu.getSelectedItem() == largeStore){
				customers.setText("400");
			}
			if(storeSizeMenu.getSelectedItem() == quickStop){
				customers.setText("50");
			}
		}
		
		// Same split as TotalCustomerFieldListener: a count of 0 here would make nextInt throw.
		// The defaults above guarantee at least 1 only when the field was empty or "0".
		totalCustomers = Integer.parseInt(customers.getText()); //rerun the customer and staff distribution again, as done in the field listeners. 
		
		noviceNumber = myRand.nextInt(totalCustomers);
		totalCustomers = totalCustomers - noviceNumber;
		
		familyNumber = myRand.nextInt(totalCustomers);
		totalCustomers = totalCustomers - familyNumber;
		
		quickNumber = myRand.nextInt(totalCustomers);
		totalCustomers = totalCustomers - quickNumber;
		
		professionalNumber = totalCustomers;
		
		noviceC.setText(Integer.toString(noviceNumber));
		familyC.setText(Integer.toString(familyNumber));
		quickC.setText(Integer.toString(quickNumber));
		professionalC.setText(Integer.toString(professionalNumber));
		
		totalStaff = Integer.parseInt(staff.getText());
		
		threeQuarters = Math.floor(totalStaff * 0.75);
		traineeStaff = totalStaff - (int)threeQuarters;
		experiencedStaff = totalStaff - traineeStaff;
		
		traineeS.setText(Integer.toString(traineeStaff));
		experiencedS.setText(Integer.toString(experiencedStaff));
		
		
		
	}
	
	class StoreSizeFieldListener implements ActionListener{
		
		@Override
		public void actionPerformed(ActionEvent event) {
			setMenus();
		}
	}
	
	public void redraw(){ //repaints pane to remove bug when redrawing panels. 
		// Resizing to a different size and back forces the pane to be laid out again before
		// revalidate and updateUI.
		Dimension size = pane.getSize();
		pane.setSize(400,300);
		pane.setSize(size);
		revalidate();
		updateUI();
	}
	
	
	/**
	 * 
	 * clearMenus()
	 * 
	 * Clears all text boxes (excetpt store type) of information for user input.
	 */
	public void clearMenus(){
		// Fields are set to "0" rather than emptied, so later parsing does not throw.
		noviceC.setText("0");
		normalTills.setText("0");
		basketTills.setText("0");
		counters.setText("0");
		staff.setText("0");
		customers.setText("0");
		promotions.setText("0");
		quickC.setText("0");
		familyC.setText("0");
		professionalC.setText("0");
		traineeS.setText("0");
		experiencedS.setText("0");
		NhappinessT.setText("0");
		FhappinessT.setText("0");
		QhappinessT.setText("0");
		PhappinessT.setText("0");
		avgHappinessT.setText("0");
		aItemsT.setText("0");
	}
	
	/**
	 * predict()
	 * 
	 * Creates ArrayList of CUstomer objects. Calculates relevant statistics and returns overall happiness score. 
	 */
	public double predict(){
		//start each simulation from fresh totals
		happiness=0;
		nHappy=0;
		fHappy=0;
		qHappy=0;
		pHappy=0;
		nCust=0;
		fCust=0;
		qCust=0;
		pCust=0;
		totalItems=0;
		
		// The customers field is re-read on every use, so it must not change while this runs.
		customerList = new ArrayList<Customer>(Integer.parseInt(customers.getText()));
		for(int i=0;i<Integer.parseInt(customers.getText());i++){
			customerList.add(new Customer());
		}
		
		
		for(int i=0; i<Integer.parseInt(customers.getText());i++){
			
			happiness+=customerList.get(i).getHappiness(); //total the happiness and add to the existing total
			
			// A profile name matching none of the four still counts toward the overall happiness
			// and the item total.
			if(customerList.get(i).getProfileName().equals("Novice")){
				nHappy+= customerList.get(i).getHappiness();
				nCust++;
			}
			else if(customerList.get(i).getProfileName().equals("Family")){
				fHappy+= customerList.get(i).getHappiness();
				fCust++;
			}
			else if(customerList.get(i).getProfileName().equals("Quick")){
				qHappy+= customerList.get(i).getHappiness();
				qCust++;
			}
			else if(customerList.get(i).getProfileName().equals("Professional")){
				pHappy+= customerList.get(i).getHappiness();
				pCust++;
			}
			totalItems += customerList.get(i).getNumberOfItems();
			
			}
		
		// Integer division truncates, so 1050 items over 100 customers gives 10. A customer count
		// of 0, which Clear All leaves in the field, divides by 1 and gives 0 items.
		totalItems = totalItems/Math.max(1, Integer.parseInt(customers.getText()));
		
			happiness=happiness/Integer.parseInt(customers.getText()); //shre the total happiness between the amount of customers and put the sum back into the original variables
			// A profile with no customers gives 0.0/0.0, which is NaN. It is shown as "NaN", and
			// openHappinessGraph parses that back as NaN.
			nHappy=nHappy/nCust;
			fHappy=fHappy/fCust;
			qHappy=qHappy/qCust;
			pHappy=pHappy/pCust;

		return happiness; //return the overall average happiness
	}
	
	/**
	 * Needs predict to have run first, and customerList must hold at least as many entries as the
	 * customers field now states. The result matches the truncated totalItems that predict
	 * computes.
	 */
	public int averageItems(){
		int items=0;
		for(int i=0; i<Integer.parseInt(customers.getText());i++){
			items+=customerList.get(i).getNumberOfItems(); //get the sum of all shopping baskets 
		}
		return items/Math.max(1, Integer.parseInt(customers.getText())); //return the sum divided by the number of customers. Gives average. 
	}
	
	class SimulatorButtonListener implements ActionListener //Listener to allow the simulator button to be clicked.
	{
		@Override
		public void actionPerformed(ActionEvent event)
		{
			
			// The return value is not used; the results are read from the fields that predict
			// sets.
			predict(); // run the predict() function to obtain the final figure. 
			
			avgHappinessT.setText(Double.toString(happiness)); //write returned figure to screen
			NhappinessT.setText(Double.toString(nHappy));
			FhappinessT.setText(Double.toString(fHappy));
			QhappinessT.setText(Double.toString(qHappy));
			PhappinessT.setText(Double.toString(pHappy));
			aItemsT.setText(Integer.toString(totalItems));
			
			redraw(); //repaint the panel to prevent buggy graphics.
		}
	}
	/*
	 * 
	 * OpenProfilesGraph
	 * 
	 * 		Sets the visibility of the chart frame to true to display the chart of user profile types. 
	 * 
	 * 
	 */
	public void openProfilesGraph(){
		// Reads the editable Customer Type fields as they stand, so the values need not add up to
		// the customer total. An empty field throws NumberFormatException.
		gPanel.updateDataset(Integer.parseInt(noviceC.getText()), Integer.parseInt(familyC.getText()), Integer.parseInt(quickC.getText()), Integer.parseInt(professionalC.getText())); //Update the pie chart with the figures in the text boxes
		chartFrame.setVisible(true); //show the chart.
	}
	
	/*
	 * 
	 * OpenHappinessGraph
	 * 
	 * Creates a new pie chart visualisation object (from method in ProfilesGraphPanel) and opens the frame. 
	 * 		This time the chart shows the user happiness levels as opposed to profile type distribution.
	 * 
	 */
	public void openHappinessGraph(){
		// Before the first simulation and after Clear All these fields hold "0".
		gPanel.updateDataset(Double.parseDouble(NhappinessT.getText()), Double.parseDouble(FhappinessT.getText()), Double.parseDouble(QhappinessT.getText()), Double.parseDouble(PhappinessT.getText()));
		chartFrame.setVisible(true);
	}
	
	class GraphTestListener implements ActionListener{ //Listener class to detect when user attempts to view data in graphical format.

		@Override
		public void actionPerformed(ActionEvent event) {
			// A new frame is created on every click. Closing disposes it.
			final JFrame frame = new JFrame("Buyrite Superstores"); //Simple JFrame to hold the GraphMainPanel, not part of the graph system, just a frame to display the panel.
			GraphMainPanel panel = new GraphMainPanel(); //Panel to hold the two buttons which open the two graphs.
			frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
			frame.add(panel); //add the panel to the frame
			frame.pack();
			frame.setVisible(true); //Set this frame to visible so it appears. 
		}
		
	}
	class ProfilesButtonListener implements ActionListener{//class to detect when the user wishes to view a graphic representation of the user profile distribution.

		@Override
		public void actionPerformed(ActionEvent event) {//Method to run when button clicked.
			openProfilesGraph(); //Run method outside of listening class (above).
		}
		
	}
	class HappinessButtonListener implements ActionListener{//class to detect when the user wishes to view a graphic representation of the user happiness distribution.

		@Override
		public void actionPerformed(ActionEvent event) {
			openHappinessGraph(); //Run method outside of listening class (above).
		}
		
	}
	
	class GraphMainPanel extends JPanel{//Sub-class to create a JPanel to hold the two graph buttons.
		
		ProfilesButtonListener gListen = new ProfilesButtonListener(); //Listener classes to detect clicks.
		HappinessButtonListener hListen = new HappinessButtonListener();
		JButton ProfileButton = new JButton("Customer Profiles"); //Buttons to click
		JButton HappinessButton = new JButton("Customer Happiness");
		
		GraphMainPanel(){
			
			setBackground(Color.darkGray);
			setLayout(new FlowLayout());
			ProfileButton.addActionListener(gListen);
			add(ProfileButton);
			HappinessButton.addActionListener(hListen);
			add(HappinessButton);
			
		}
	}
	class ProfilesGraphPanel extends ChartPanel{//Sub-class to create a ChartPanel for the purpose of creating pie charts. 

		private static final long serialVersionUID = -3347510853620460720L;
		JFreeChart chart;
		DefaultPieDataset data;
		
		/**
		 * With a null chart this panel displays nothing itself; charts are shown only in
		 * chartFrame. It is created as a field initializer, when the four profile counts are still
		 * 0, so the first dataset is all zeros. chartFrame is never null once this constructor has
		 * run.
		 */
		public ProfilesGraphPanel(){
			
			super(null);
			
			updateDataset(noviceNumber, familyNumber, quickNumber, professionalNumber);
			
			
		}
		
		/**
		 * 
		 * @param novice - number of Novice customers
		 * @param family - Number of Family Customers
		 * @param quick - Number of Quick Customers
		 * @param professional - Number of Professional Customers
		 * 
		 * Sets the figures visualised on the pie chart and creates a new chart frame.
		 * 
		 */
		public void updateDataset(int novice, int family, int quick, int professional){
			// Every call builds a new dataset, chart and frame and replaces chartFrame, leaving
			// any earlier frame as it is. Slices are added as Novice, Quick, Family, Professional,
			// which differs from the parameter order.
			data = new DefaultPieDataset();
			
			data.setValue("Novice", novice); //set proportion of slice on chart to represent the supplied Novice number.
			data.setValue("Quick", quick);
			data.setValue("Family", family);
			data.setValue("Professional", professional);
			chart=ChartFactory.createPieChart("Customer Profiles", data,true,true,false); //create a pie chart with the supplied data.
			chartFrame = new ChartFrame("Buyrite Superstores", chart); //create a frame to hold the pie chart. 
			chartFrame.pack();
		}
		/**
		 *  Same as the previous method but takes happiness values as doubles.
		 * 
		 * @param noviceH - happiness of Novice customers
		 * @param familyH - happiness of Family Customers
		 * @param quickH - happiness of Quick Customers
		 * @param professionalH - happiness of Professional Customers
		 * 
		 * */
		public void updateDataset(double noviceH, double familyH, double quickH, double professionalH){
			data = new DefaultPieDataset();

			
			data.setValue("Novice", noviceH);
			data.setValue("Quick", quickH);
			data.setValue("Family", familyH);
			data.setValue("Professional", professionalH);
			chart=ChartFactory.createPieChart("Customer Happiness", data,true,true,false); //ensures the pie chart is labelled correctly. 
			
			chartFrame = new ChartFrame("Buyrite Superstores", chart);
			chartFrame.pack();
		}
	}
	
	class NumbersOnlyListener implements KeyListener{ //Class to warn the user when a key that is not numerical is pressed in the components. 
		

		@Override
		public void keyTyped(KeyEvent event) { //Required by KeyListener even if empty. 
			
		}

		@Override
		public void keyPressed(KeyEvent event) { //Gets the keycode of the key which has been pressed and checks to see if it is a number. 
			// Keys that type nothing, such as Shift and the arrows, pass, as do digits from either
			// keyboard, Backspace, Delete and Enter. Enter must pass because it triggers the field
			// action listeners.
			if(event.getKeyChar()!=KeyEvent.CHAR_UNDEFINED && !Character.isDigit(event.getKeyChar()) && event.getKeyCode()!=KeyEvent.VK_BACK_SPACE && event.getKeyCode()!=KeyEvent.VK_DELETE && event.getKeyCode()!=KeyEvent.VK_ENTER) //checks the typed character against the numbers and runs the error message if it is not one.
			{
				JOptionPane.showMessageDialog(pane,new String[] { "Please only enter numbers into the fields!" });
				// Restores preset values after the warning.
				setMenus();
			}
			
		}

		@Override
		public void keyReleased(KeyEvent event) { //Required by KeyListener even if empty. 
			
		}
		
	}
	
	class ClearMenuButtonListener implements ActionListener{ //to detect the users wish to clear the input fields.

		@Override
		public void actionPerformed(ActionEvent e) {
			clearMenus();//Run clear mens method. 
			redraw();
		}
		
	}
	
}
