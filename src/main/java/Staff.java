/**
 * Holds a staff member's experience value and speed setting through plain getters and setters; a
 * new instance starts with experience 0 and speed 0.
 */
public class Staff
{
	int experience;
	double speed;
	
	public Staff()
	{
		if(experience==1)
		{
			speed = 0;
		}		
		else if(experience==0)
		{
			speed = 0;
		}
	}
	
	public int getExperience()
	{
		return experience;
	}
	public void setExperience(int yearsOfExperience)
	{
		this.experience=yearsOfExperience;
	}
	

	public void setSpeed(double speedSetting) 
	{
		this.speed=speedSetting;
	}
	
	public double getSpeed()
	{
		return this.speed;
	}
	
}
