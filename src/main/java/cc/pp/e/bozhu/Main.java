package cc.pp.e.bozhu;

public class Main {
	/**
	 * Prints a notice and exits; nothing in this package runs from here.
	 */
	public static void main (String[] args){
		//do nothing, no executable entrance
		System.out.println("No executable entrance");
	}
}
