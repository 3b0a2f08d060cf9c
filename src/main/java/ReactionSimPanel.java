import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Maintains information for an individual till such as number of customers present,
 * staff type amd items purchased
 */
public class ReactionSimPanel extends  JPanel{
	
	/**
	 * Each panel creates its own Till, which is used only to decide the staff label.
	 */
	Till thisTill;
	
    JLabel typeOfStaffLabel;
    JTextField typeOfStaffField;
    
    JLabel numberOfCustomersLabel;
    JTextField numberOfCustomersField;
    
    JLabel numberOfItemsLabel;
    JTextField numberOfItemsField;
    
    JLabel typeOfCustomerLabel;
    JTextField typeOfCustomerField;
    
    JLabel happinessLabel;
    JTextField happinessField;
    
    JLabel checkoutRateLabel;
    JTextField checkoutRateField;

    public ReactionSimPanel(){
    	
    	// set up panel by declaring and instantiating labels and text fields

    	setLayout(new GridLayout(6,2));
    	
    	// determine experience of staff 
    	  
    	thisTill = new Till();
    	    	
    	typeOfStaffLabel = new JLabel("Type of Staff:");
    	add(typeOfStaffLabel);
	    
	    typeOfStaffField = new JTextField(10);
	    
	    // disables the field from user editing
	    typeOfStaffField.disable();
	    
	    add(typeOfStaffField);
	    
	    // track the number of customers currently on the till.
	    numberOfCustomersLabel = new JLabel("Number of customers on till:");
	    add(numberOfCustomersLabel);
	    
	    numberOfCustomersField = new JTextField(2);
	    numberOfCustomersField.disable();
	    add(numberOfCustomersField);
	    
	    // add field to show the number of items the current customer has purchased
	    numberOfItemsLabel = new JLabel("Number of items current customer has bought:");
	    add(numberOfItemsLabel);
	    
	    numberOfItemsField = new JTextField(2);
	    numberOfItemsField.disable();
	    add(numberOfItemsField);
	    
	    // display the profile of the current customer
	    typeOfCustomerLabel = new JLabel("Current customer's profile:");
	    add(typeOfCustomerLabel);  
	    
	    typeOfCustomerField = new JTextField(10);
	    typeOfCustomerField.disable();
	    add(typeOfCustomerField); 
	    
	    // display the happiness of the current customer
	    happinessLabel = new JLabel("Happiness level:");
	    add(happinessLabel);
	    
	    happinessField = new JTextField(2);
	    happinessField.disable();
	    add(happinessField); 
	    
	    // dynamic field to display the speed of the checkout
	    checkoutRateLabel = new JLabel("Item checkout rate:");
	    add(checkoutRateLabel);
	    
	    checkoutRateField = new JTextField(2);
	    checkoutRateField.disable();
	    add(checkoutRateField); 
	    
	       
    }

}
