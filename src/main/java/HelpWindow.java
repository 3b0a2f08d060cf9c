import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.net.URL;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeSelectionModel;

/**
 * This is a simple help window using Java HTML pane
 */
public class HelpWindow extends JFrame 
{
    /**
     * Help frame with a topic tree on the left and an HTML page on the right. Closing it only
     * hides it, so the same instance can be shown again with its last page.
     */
    public HelpWindow()
    {
        createFrame();
    }
    //the the default frame size
    private static final int FRAME_WIDTH = 1100;
    private static final int FRAME_HEIGHT = 500;
    
    private JEditorPane htmlPane; //html pane
    private JTree tree;           //tree for the help page
    private URL helpURL;          //URL 
    private static boolean DEBUG = false;
    
    /**
    * method called creates the frame
    */
    private void createFrame()
    {
        //set frame title
        setTitle("Help");
        //set size
        setSize(FRAME_WIDTH, FRAME_HEIGHT);
        //set frame to center
        Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
        // Centres the frame by halving the screen and frame sizes. On a 1920 by 1080 screen the
        // corner lands at 410, 290; a screen narrower than 1100 gives a negative x.
        this.setLocation(((int)dim.getWidth() / 2) - FRAME_WIDTH / 2
                ,((int)dim.getHeight() / 2) - FRAME_HEIGHT / 2 ); 
        //call the  lower  method createMenuBar
        setJMenuBar(createMenuBar());
        //add the panel to this frame
        add(createPanel());
        //hide this window when the user closes it
        setDefaultCloseOperation(HIDE_ON_CLOSE);
    }
    /**
    * method called to create the menu bar
    * @return returns the menu bar
    */
    private JMenuBar createMenuBar()
    {
        //instatiate a menu bar
        JMenuBar menuBar = new JMenuBar();
        //add a menu to the menu bar
        JMenu menu = new JMenu("File");
        //add a menu item to the menu
        JMenuItem menuItem = new JMenuItem("Exit");
        //add an action listener to the menu item
        menuItem.addActionListener(new exitListener());
        //add the menu item to the menu
        menu.add(menuItem);
        //add the menu to the menu bar
        menuBar.add(menu);
        //return the menu bar
        return menuBar;        
    }
    
    /**
     * @return return the JPanel
     */
    public JPanel createPanel()
    {
        //create panel
        JPanel panel = new JPanel();
        // One row with any number of columns, so the single split pane fills the whole panel.
        panel.setLayout(new GridLayout(1,0));
        
        //create root node
        DefaultMutableTreeNode top = new DefaultMutableTreeNode("The Supermarket Simulator"); 
        //create other nodes
        createNodes(top);
        
        //create JTree from the root node which is used by the model to load tree
        tree = new JTree(top);
        //set selection mode
        tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        //add a listener to the tree for any selections in it
        tree.addTreeSelectionListener(new treeSelectionListener());
        //create scroll pane to place tree in
        JScrollPane treeView = new JScrollPane(tree);
        
        //create editor html pane   
        htmlPane = new JEditorPane();
        // Read-only, so the user can view the loaded help page but not alter it.
        htmlPane.setEditable(false);
        //create scroll pane to place it in
        JScrollPane htmlView = new JScrollPane(htmlPane);
        
        //create spliter pane to hold the html pane and the tree pane
        JSplitPane splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
        splitPane.setLeftComponent(treeView);
        splitPane.setRightComponent(htmlView);
        
        //set minimum size
        Dimension minSize = new Dimension(100, 50);
        htmlView.setMinimumSize(minSize);
        treeView.setMinimumSize(minSize);
        // The tree side starts 200 pixels wide; the 100 by 50 minimum sizes limit how far the
        // divider can be dragged.
        splitPane.setDividerLocation(200); 
        splitPane.setPreferredSize(new Dimension(500, 300));
        
        //place the split pane in our jpanel
        panel.add(splitPane);
        
        return panel;
    }
    /*
     * @param url the page to show in the html pane when an item is selected
     */
    private void displayURL(URL url)
    {
        // A page that fails to load is dropped silently, and the pane keeps showing what it had.
        try
        {
            // A null URL, as from a missing resource file, is skipped and the current page stays.
            if (url != null)
            {
                htmlPane.setPage(url);
            }
        }
        catch (IOException ioe)
        {
        }
    }
    /*
     * @param root the root node
     * This method is used to create all nodes in the tree
     */ 
    private void createNodes(DefaultMutableTreeNode root)
    {
        //declare and working variables
        DefaultMutableTreeNode book = null;
        
        // Each topic is a leaf holding a BookInfo. Only the root, whose user object is a String,
        // has children.
        book = new DefaultMutableTreeNode(new BookInfo("Introduction", "Introduction.html"));
        root.add(book);
        
        
        book = new DefaultMutableTreeNode(new BookInfo("Getting Started","Getting Started.html"));
        root.add(book);
        
        // set items on the settings  tree menu
        book = new DefaultMutableTreeNode(new BookInfo("Settings","Settings.html"));
        root.add(book);
        
        //set items on the running a simulation on the tree menu
        book = new DefaultMutableTreeNode(new BookInfo("Running a Simulation","Running a Simulation.html"));
        root.add(book);
    }
    
    /*
     * Tree listener
     */
    class treeSelectionListener implements TreeSelectionListener
    {
        /**
         * Also called when the selection is cleared, which gives a null node.
         */
        public void valueChanged(TreeSelectionEvent event)
        {
            //get the selected node
            DefaultMutableTreeNode node = (DefaultMutableTreeNode)
                tree.getLastSelectedPathComponent();
            //nothing selected any more
            if (node == null)
            {
                return;
            }
                
            //get the nodes info
            Object nodeInfo = node.getUserObject();
            //check for leaf
            if (node.isLeaf())
            {
                // The leaf check keeps the String root out of this cast; every leaf added by
                // createNodes holds a BookInfo.
                BookInfo book = (BookInfo)nodeInfo;
                displayURL(book.bookURL);
            }
            else 
            {
                //else display the whole page 
                displayURL(helpURL); 
            }
        }
    }
    
    /*
     * Exit listener
     */
    class exitListener implements ActionListener
    {
        public void actionPerformed(ActionEvent e) 
        {
            // Hides rather than disposes, like the close button, so the tree and page are kept for
            // reuse.
            setVisible(false);
        }
    }
    /*
     * Book info class
     */
    class BookInfo
    {  
        public String bookName;
        public URL bookURL;
        
        public BookInfo(String book, String filename)
        {
            bookName = book;
            // Looks the file up next to this class on the classpath. Spaces are part of the
            // resource name, and a missing file leaves bookURL null, which displayURL skips.
            bookURL =getClass().getResource(filename);
        }
        /**
         * @return String containing nodes name
         */
        public String toString() 
        {
            // JTree labels each node with its user object's toString, so this name appears in the
            // tree.
            return bookName;
        }
    }
    
}
