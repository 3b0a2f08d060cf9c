/*
 * Builds the main window of a store simulation: a fixed button column on the left and a central
 * area whose content is swapped to match the last button pressed. Every button listener stores a
 * screen code in buttonPress and calls redraw, which takes all switchable panels off the frame,
 * restarts a one-second refresh timer and adds back the panel for that code. The timer copies the
 * time from the Store and the customer count text from reactionFrame into two labels in the button
 * column. The constructor sizes the Store's tills from the prediction frame's normal tills text
 * before any redraw runs.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.SimpleDateFormat;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.Timer;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartFrame;
import org.jfree.chart.ChartPanel;
import org.jfree.data.general.DefaultPieDataset;

public class SimulatorFrame extends JPanel
{
	JLabel testLabel= new JLabel();
	JLabel simulatorHeader= new JLabel();
	JLabel reactionMain= new JLabel();
	
	JLabel reactionStoreType= new JLabel();
	JLabel reactionNumberOfCustomers= new JLabel();
	JLabel clock = new JLabel("",JLabel.CENTER);
	JLabel totalCustomers= new JLabel("",JLabel.CENTER);
	/**
	 * Bounds and start value for reactionSlider, giving a range of 1 to 10 that starts at 1.
	 */
	final int SLIDEMIN = 1;
	final int SLIDEMAX = 10;
	final int SLIDEINIT = 1;
	JSlider reactionSlider;
	
	/**
	 * Screen code read by redraw: 1 simulator menu, 2 about, 3 exit, 4 help, 5 reaction, 6
	 * prediction, 7 welcome, 8 graph views. It starts at 7, so the constructor's redraw shows the
	 * welcome text.
	 */
	int buttonPress=7;
	
	JPanel mainPanel;
	JPanel buttonPanel;
	
	JPanel reactionBottomPanel = new JPanel();
	
	JFrame mainFrame;
	ReactionFrame2 reactionFrame = new ReactionFrame2();
	
	PredictionPanel predictionScreen = new PredictionPanel();
	
	GraphPanel graphPanel = new GraphPanel();
	PredictionFrame predictionFrame = new PredictionFrame();
	
	JPanel simButtonPanel = new JPanel();
	
	JButton reactionButton;
	JButton predictionButton;
	JButton simulatorButton;
	JButton aboutButton;
	JButton helpButton;
	JButton exitButton;
	JButton graphButton;	
	Dimension frameSize;
	
	JButton welcomeButton;
	
	Rectangle testRectangle = new Rectangle(30,40);
	
	GridLayout reactionBottomLayout = new GridLayout(1,2);
	
	/**
	 * Holds the tills and supplies the time shown by the refresh timer.
	 */
	Store buyrite = new Store();
	
	GraphPanel1 gPanel = new GraphPanel1();
	
	HelpWindow help = new HelpWindow();
	
	/**
	 * hh gives a 12-hour clock (01 to 12) with no AM/PM marker, so 14:05:09 shows as 02:05:09.
	 */
	SimpleDateFormat sdf = new SimpleDateFormat("hh:mm:ss");
	
	Timer refreshTimer;
		
	public SimulatorFrame()
	{
		mainFrame = new JFrame("Buyrite Simulation");
		buttonPanel = new JPanel();
		mainPanel = new JPanel();
		
		reactionSlider = new JSlider(JSlider.HORIZONTAL,SLIDEMIN,SLIDEMAX,SLIDEINIT);
		reactionSlider.setBackground(Color.darkGray);
		
		// arraySize must be set before addTill, which fills only the slots below it. Text that is
		// not an integer throws NumberFormatException here. A value above the Store's 50 slots
		// makes addTill throw ArrayIndexOutOfBoundsException.
		buyrite.arraySize=Integer.parseInt(predictionFrame.normalTills.getText());
		buyrite.addTill();
		
		simulatorButton = new JButton("Simulator");
		simulatorButton.setBackground(Color.lightGray);
		helpButton = new JButton("Help");
		helpButton.setBackground(Color.lightGray);
		aboutButton = new JButton("About");
		aboutButton.setBackground(Color.lightGray);
		exitButton = new JButton("Exit");
		exitButton.setBackground(Color.lightGray);
		welcomeButton = new JButton("Back");
		welcomeButton.setBackground(Color.lightGray);
		graphButton = new JButton("Views");
		graphButton.setBackground(Color.lightGray);
		reactionButton = new JButton("Reaction");
		reactionButton.setBackground(Color.lightGray);
		predictionButton = new JButton("Prediction");
		predictionButton.setBackground(Color.lightGray);
		testLabel.setForeground(Color.white);
		simulatorHeader.setForeground(Color.white);
		reactionMain.setForeground(Color.white);
		simButtonPanel.setLayout(new FlowLayout(FlowLayout.CENTER,20,20));
		simButtonPanel.setBackground(Color.darkGray);
		simButtonPanel.add(graphButton);
		simButtonPanel.add(welcomeButton);
		
		reactionBottomPanel.setLayout(reactionBottomLayout);
		
		mainFrame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		mainFrame.setVisible(true);
				
		mainFrame.setLayout(new BorderLayout(1,2));
		
		buttonPanel.add(simulatorButton);
		buttonPanel.add(helpButton);
		buttonPanel.add(aboutButton);
		buttonPanel.add(exitButton, new ExitButtonListener());
		
					
		buttonPanel.add(clock);
		buttonPanel.add(totalCustomers);
		
		SimulatorListener listener=new SimulatorListener();
		simulatorButton.addActionListener(listener);
		aboutButton.addActionListener(new AboutButtonListener());
		helpButton.addActionListener(new HelpButtonListener());
		exitButton.addActionListener(new ExitButtonListener());
		reactionButton.addActionListener(new ReactionListener());
		predictionButton.addActionListener(new PredictionListener());
		welcomeButton.addActionListener(new BackButtonListener());
		graphButton.addActionListener(new GraphButtonListener());
		
		buttonPanel.setBackground(Color.lightGray);
		buttonPanel.setPreferredSize(new Dimension(100,300));
		// Eight rows, with the column count derived from the component count; the six components
		// added above fit in one column.
		buttonPanel.setLayout(new GridLayout(8,0));
		buttonPanel.setBorder(BorderFactory.createLineBorder(Color.black));
		
		mainPanel.add(testLabel);
		mainPanel.setLayout(new BorderLayout());
		mainPanel.setBackground(Color.darkGray);
		mainPanel.setBorder(BorderFactory.createLineBorder(Color.black));
		testLabel.setText("Welcome to the Buyrite Superstore Simulator");
		mainPanel.add(testLabel, BorderLayout.CENTER);
		
		mainFrame.add(buttonPanel,BorderLayout.WEST);
		mainFrame.add(mainPanel,BorderLayout.CENTER);

		
		mainFrame.setSize(900,700);
		// buttonPress is still 7 here, so the first pass shows the welcome screen and starts the
		// first refresh timer.
		redraw();		
	}
	
	/**
	 * Removes only the panel's children; the panel stays in whatever container holds it.
	 */
	public void clear(JPanel panel) {
		panel.removeAll();
	}
	/**
	 * Rebuilds the central area for the current buttonPress. Each branch adds at most one panel.
	 * mainFrame.add without a constraint goes to BorderLayout CENTER, and the removals below make
	 * sure no earlier screen stays in the frame underneath it.
	 */
	public void redraw()
	{		
		clear(mainPanel);		
		mainFrame.remove(mainPanel);
				
		mainFrame.remove(reactionFrame);
		mainFrame.remove(predictionScreen);	
		mainFrame.remove(graphPanel);
		mainFrame.remove(predictionFrame);	
		// Ticks every 1000 ms to refresh the clock and customer labels; the one from the last
		// redraw is stopped first.
		if(refreshTimer!=null) refreshTimer.stop();
		refreshTimer = new Timer(1000, new RefreshTimerListener());
		refreshTimer.start();
		// Codes outside 1 to 8 match no branch and leave the central area empty.
		if(buttonPress==1)
		{			
			mainFrame.add(mainPanel);
			mainPanel.setLayout(new FlowLayout(FlowLayout.CENTER, 70,40));			
			mainPanel.add(reactionButton, new ReactionListener());
			mainPanel.add(predictionButton);
		}
		else if(buttonPress==2){
			mainFrame.add(mainPanel);
			testLabel.setText("Buyrite Superstore Simulation, coded by Alex Marlow and Sam Prescott.");		
			mainPanel.add(testLabel);

		}
		else if(buttonPress==3){
			// Ends the JVM at once, so the repaint and resize below never run for this code.
			System.exit(0);
		}
		else if(buttonPress==4){
			mainFrame.add(mainPanel);
			// The help window is shown again on every press of Help.
			help.setVisible(true);
			testLabel.setText("When the help button is clicked, the help files will be displayed in a separate window.");
			
			mainPanel.add(testLabel);
		}
		else if(buttonPress==5){
			clear(mainPanel);
			mainFrame.add(reactionFrame);
			
		}
		else if(buttonPress==6){
			clear(mainPanel);
			
			// A listener is added on every visit to this screen, so a click on views runs one
			// GraphButtonListener per visit; each sets code 8 and redraws.
			predictionFrame.views.addActionListener(new GraphButtonListener());
						
			mainFrame.add(predictionFrame);
		}
		else if(buttonPress==7){
			clear(mainPanel);
			clear(predictionScreen);
			mainFrame.add(mainPanel);
			
			testLabel.setText("Welcome to Buyright Superstores Simulator");
			
			mainPanel.add(testLabel, BorderLayout.CENTER);
			
		}
		else if(buttonPress==8){
			clear(mainPanel);
			clear(predictionScreen);
			clear(graphPanel);
			mainFrame.add(graphPanel);
			
			testLabel.setText("Welcome to the graph plotting section of the system.");
			
			// graphPanel uses BorderLayout, so the label fills the centre and the Views/Back
			// buttons sit along the bottom.
			graphPanel.add(testLabel, BorderLayout.CENTER);
			
			graphPanel.add(simButtonPanel, BorderLayout.SOUTH);
		}
							
		
		mainFrame.repaint();
		// resize and restore to force the frame to lay out again
		frameSize=mainFrame.getSize();		
		mainFrame.setSize(901,701);
		
		mainFrame.setSize(frameSize);
		
	}
	/**
	 * Dark grey container with a BorderLayout; redraw clears it and takes it off the frame.
	 */
	class PredictionPanel extends JPanel 
	{
		public PredictionPanel()
		{
			this.setBorder(BorderFactory.createLineBorder(Color.darkGray));
			this.setLayout(new BorderLayout());
			this.setBackground(Color.darkGray);
		}
		
	}
	
	class GraphPanel extends JPanel 
	{
		public GraphPanel()
		{
			this.setBorder(BorderFactory.createLineBorder(Color.darkGray));
			this.setLayout(new BorderLayout());
			this.setBackground(Color.darkGray);
		}
		
	}
	
	/**
	 * Also registered on the prediction frame's views button, so both that button and Views lead
	 * to the graph screen.
	 */
	class GraphButtonListener implements ActionListener
	{
			
		public void actionPerformed(ActionEvent event)
		{
			buttonPress=8;
			redraw();
		}
	}			
	
	class SimulatorListener implements ActionListener
	{
		
		public void actionPerformed(ActionEvent event)
		{
			buttonPress=1;
			redraw();			
		}
	}
	class ReactionListener implements ActionListener
	{
		
		public void actionPerformed(ActionEvent event)
		{
			
			buttonPress=5;
			
			redraw();			
		}
	}
	class PredictionListener implements ActionListener
	{
		
		public void actionPerformed(ActionEvent event)
		{
			
			buttonPress=6;
			
			redraw();			
		}
	}
	
	class ExitButtonListener implements ActionListener
	{
		
		public void actionPerformed(ActionEvent event)
		{
			buttonPress=3;
			redraw();			
		}
	}

	class AboutButtonListener implements ActionListener
	{
		
		public void actionPerformed(ActionEvent event)
		{
			buttonPress=2;
			redraw();		
		}
	}
	
	class HelpButtonListener implements ActionListener
	{
		
		public void actionPerformed(ActionEvent event)
		{
			buttonPress=4;
			redraw();		
		}
	}
	
		class BackButtonListener implements ActionListener
	{
		
		public void actionPerformed(ActionEvent event)
		{
			buttonPress=7;
			redraw();
		}
	}
	
	/**
	 * Runs on the Swing event thread once per second, so the labels can be set directly.
	 */
	class RefreshTimerListener implements ActionListener
	{
		
		public void actionPerformed(ActionEvent event)
		{
			// getTime returns the current system time in milliseconds, which sdf turns into
			// hh:mm:ss.
			clock.setText(sdf.format(buyrite.getTime()));		
			totalCustomers.setText("Customers: "+reactionFrame.customers.getText());
		}
	}
	
	
	
	/**
	 * Created with no chart and then given a pie chart by updateDataset.
	 */
	class GraphPanel1 extends ChartPanel
	{
		ChartFrame frame;
		
		public GraphPanel1()
		{
			super(null);
			
			this.updateDataset();
		}
		
		/**
		 * Each of the four customer types gets the value 1, so each slice is 1 of 4, or 25% of the
		 * pie.
		 */
		public void updateDataset() {
			// pie chart data
			DefaultPieDataset dataset = new DefaultPieDataset();
			dataset.setValue("Novice", 1);
			dataset.setValue("Quick", 1);
			dataset.setValue("Family", 1);
			dataset.setValue("Professional", 1);
			
			// The three flags turn on the legend and tooltips and turn off URL generation.
			setChart(ChartFactory.createPieChart("Customer Happiness", dataset,true,true,false ));
		}
	}			

}
