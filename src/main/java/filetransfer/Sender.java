package filetransfer;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.Socket;

public class Sender
{
	private int portNumber = 9090;
	private boolean isConnected = false;
	public Sender()
	{
		System.out.println("in client");
	}
	
	public void run() {
		try {
			
			System.out.println("in client");
			send();
		}
			catch(Exception e){e.printStackTrace();}
	}

	   /**
	    * Connects to localhost on portNumber and relays console lines until "exit" or the end of
	    * the console; returns only after that or an IOException, with the socket closed.
	    */
	   public void send()
	   {
	       System.out.println("Open client");
		   try(Socket socket = new Socket("localhost", portNumber))
	       {
	           System.out.println("Accepted connection : " + socket);

			   DataInputStream in = new DataInputStream(socket.getInputStream());
			   DataOutputStream out = new DataOutputStream(socket.getOutputStream());
			   BufferedReader br = new BufferedReader(new InputStreamReader(System.in));
			   
			   
			   // Reached only after the Socket constructor succeeded, so isConnected becomes true
			   // here.
			   if(socket != null)
				   this.isConnected = true;
			   
			   System.out.println(this.isConnected);

			   String messageReceived = "";
			   String messageToSend = "";
			   
	            // Send messages
			   while(true)
	           {
				   messageToSend = br.readLine();
				   // no more console lines, so nothing to send
				   if(messageToSend == null)
					   break;
				   // writeUTF sends a two-byte length and then modified UTF-8, so one line must
				   // encode to at most 65535 bytes.
				   out.writeUTF(messageToSend);
				   out.flush();
				   
				   // "exit" is still sent first, so the server sees it, but no reply is read for
				   // it.
				   if(messageToSend.equalsIgnoreCase("exit"))
					   break;

	                // print the server reply
				   
				   messageReceived = in.readUTF();

	               System.out.println("Server says: " + messageReceived);
	           }
	            
               br.close();
               out.close();
               in.close();

               socket.close();
	       }
	       catch(IOException e)
	       {
	           e.printStackTrace();
	       }

	   }

	public boolean isConnected()
	{
		return this.isConnected;
	}
}
