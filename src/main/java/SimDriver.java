/**
 * Starts the program: main constructs a SimulatorFrame and ignores its command-line arguments.
 */
public class SimDriver {
	
	public static void main (String args[])
    {
		new SimulatorFrame();
    }

}
