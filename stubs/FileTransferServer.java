// Stand-in for the file transfer server that filetransfer.Sender talks to: it listens on
// localhost port 9090, serves one connection after another, prints each UTF message it gets
// and echoes every message but "exit" back. Run with no build: java stubs/FileTransferServer.java

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

public class FileTransferServer
{
	public static void main(String[] args) throws IOException
	{
		ServerSocket serverSocket = new ServerSocket(9090, 50, InetAddress.getLoopbackAddress());
		System.out.println("Listening on port 9090");
		while(true)	//one connection after another
		{
			try(Socket socket = serverSocket.accept())
			{
				System.out.println("Accepted connection : " + socket);
				DataInputStream in = new DataInputStream(socket.getInputStream());
				DataOutputStream out = new DataOutputStream(socket.getOutputStream());
				while(true)
				{
					String messageReceived = in.readUTF();	//EOFException at end of stream
					System.out.println("Client says: " + messageReceived);
					if(messageReceived.equalsIgnoreCase("exit"))
						break;
					out.writeUTF(messageReceived);	//echo the message back
					out.flush();
				}
			}
			catch(IOException e)
			{
				System.out.println("Connection ended: " + e);
			}
			System.out.println("Connection closed");
		}
	}
}
