/*
 * Swing window that scans a chosen resource folder and writes a Java interface, ImageName.java,
 * into it, listing image constants. Picking the menu item runs start(), which walks the allImage
 * and assets subfolders and appends int constants, a folder-range table and name arrays to the
 * shared imageIndex buffer. writeJavaClass then saves that buffer. The chosen path is kept across
 * runs in CreateImage.ini: readSavePath reads it at construction, and writeFileChosePath rewrites
 * it before each scan. getBytes and writePng copy one image with its leading or trailing bytes
 * changed by type, and delAllFile with delFolder remove a directory tree.
 */
import java.awt.BorderLayout;
import java.awt.List;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JProgressBar;
import javax.swing.UIManager;

/**
 * 资源打包工具
 * 1、选择Resource文件夹所在目录
 * 2、Resource下,必须有子文件夹allImage和assets，
 * 3、在allImage中放置游戏中必须的图片，allImage中的子文件夹里放置图片只是为了方便管理，图片索引放在IMG_文件名里
 * 4、在assets中放置游戏中不必须的图片，assets中的子文件夹放置的图片索引中会显示子文件夹名字及图片名称比如，PART子文件夹放 1.png图片，最后在代码里方法是PART_1
 * 5、子文件夹必须是图片，不能是图片文件夹嵌套
 */
public class ImageCreate extends JFrame implements ActionListener {
	
	private static final long serialVersionUID = 1917249029729119905L;
	
	/**
	 * The single menu and its one item; selecting the item reaches start() through
	 * actionPerformed.
	 */
	private JMenuItem jmItem;
	private JMenu jMenu;
	private JMenuBar jmb;
	
	/** 加载进度条 */
	private JProgressBar jLoad;

	/** 图片文件夹路径*/
	private String[] pathStr;
	
	/**保存文件中的地址*/
	private byte[] readFilePath;
	
	/**选择的文件夹路径*/
	private String choseFilePath;
	
	/**JFileChososer，打开文件夹用*/
	private JFileChooser jfc;
	
	/**图片在png文件夹中的次序*/
	int loadIndex;
	
	/**创建java类中添加的内容*/
	private StringBuffer imageIndex;
	
	/**图片文件夹内的所有文件*/
	private File[] file;
	
	/**PNG的头*/
	private static final byte [] HEAD_PNG = {
		(byte)0x89,(byte)0x50,(byte)0x4e,(byte)0x47,(byte)0x0d,(byte)0x0a,(byte)0x1a,(byte)0x0a,(byte)0x00,(byte)0x00,(byte)0x00,(byte)0x0d,(byte)0x49,(byte)0x48,(byte)0x44,(byte)0x52,
		};

	/**PNG的尾*/
	private static final byte [] TAIL_PNG = {
		(byte)0x00,(byte)0x00,(byte)0x00,(byte)0x00,(byte)0x49,(byte)0x45,(byte)0x4e,(byte)0x44,(byte)0xae,(byte)0x42,(byte)0x60,(byte)0x82
		};
	
	/**JPG的头*/
	private static final byte [] HEAD_JPG = {1,9,8,5,0,9,1,6};
	
	/**
	 * Each row holds a start index, an end index and a folder name, the same shape as the rows
	 * addArray writes into the generated packNameStr.
	 */
	public static final String[][] packNameStr = {{"0", "1", "icon"}, {"2", "4", "image"}};
	
	/**
	 * Values stored in type[] that pick the branch getBytes takes for an image.
	 */
	public static final byte TYPE_PNG = 0;
	public static final byte TYPE_JPG = 1;
	
	/**记录图片类型的数组*/
	private byte[] type;
	
	public static void main(String arg[]){
		try {
			// If the system look and feel cannot be set, the exception is ignored and Swing's
			// default look stays.
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		} catch (Exception e) {
		}
		new ImageCreate();
	}

	public ImageCreate(){
		// Runs before the window is built so that choseFilePath is already set when the chooser
		// first opens.
		readSavePath();//读取上次打开的路径
		jMenu = new JMenu("文件");
		jmItem = new JMenuItem("选择图片目录");
		jmItem.addActionListener(this);
		jMenu.add(jmItem);
		jmb = new JMenuBar();
		jmb.add(jMenu);
		
		jLoad = new JProgressBar();// 加载进度条
		jLoad.setBorderPainted(true);// 进度条显示边框
		jLoad.setStringPainted(true);// 进度条中显示百分比
		
		add(jmb, BorderLayout.NORTH);//菜单
		add(jLoad, BorderLayout.CENTER);//进度条
		
		setResizable(false);// 设置是否可以调整窗口大小
		setSize(500, 100);// 设置大小
		setTitle("图片资源打包_WT");// 标题
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);// 点击关闭按钮时的事件--
		setLocation(400, 300);
		setVisible(true);
	}
	
	/**
	 * Leaves choseFilePath as the saved path, or as "." when the ini file is unreadable or names a
	 * folder that no longer exists.
	 */
	private void readSavePath(){
		File file = new File("./CreateImage.ini");
		if(file.canRead()){
			try {
				FileInputStream fis = new FileInputStream(file);
				DataInputStream dis = new DataInputStream(fis);
				int temp;
				int len = 0;
				// The whole ini file is read one byte at a time into this 10240-byte buffer, then
				// trimmed to the count actually read.
				byte[] tempByte = new byte[10240];
				while ((temp = dis.read()) != -1) {
					tempByte[len] = (byte)temp;
					len++;
				}
				 readFilePath = new byte[len];
				 System.arraycopy(tempByte, 0, readFilePath, 0,len);
						
				 // Decoded with the platform default charset, matching the default-charset
				 // getBytes() used when writeFileChosePath stores the path.
				 choseFilePath = new String(readFilePath);
				 File examineFile = new File(choseFilePath);
				 if(!examineFile.exists()){
					 JOptionPane.showMessageDialog(this, "没有找到目录:"+choseFilePath);
					 choseFilePath =".";
				 }
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}else{
			choseFilePath =".";
		}
	}
	
	/**
	 * Reads the whole file into memory and reshapes it according to type[index]; any exception is
	 * printed and null is returned, as it is for a null url.
	 */
	private byte[] getBytes(String url, int index){
		if(url != null){
			try {
				File file = new File(url);
				FileInputStream fis = new FileInputStream(file);
				DataInputStream dis = new DataInputStream(fis);
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				int ch;
				while ((ch = dis.read()) != -1) {
					baos.write(ch);
				}
				byte[] imageData = baos.toByteArray();
				byte[] tempByte = imageData;
				
				// Any type value other than TYPE_JPG or TYPE_PNG takes the default branch and
				// returns the file bytes unchanged.
				switch (type[index]) {
				case TYPE_JPG:
					// The JPG branch prepends the 8 bytes of HEAD_JPG, so a 1000-byte file becomes
					// 1008 bytes and the original data starts at offset 8.
					tempByte = new byte[imageData.length + HEAD_JPG.length];
					System.arraycopy(HEAD_JPG, 0, tempByte, 0, HEAD_JPG.length);
					System.arraycopy(imageData, 0, tempByte,	HEAD_JPG.length, imageData.length);
					break;
				case TYPE_PNG:
					// PNG data loses the first 16 bytes (HEAD_PNG's length) and the last 12
					// (TAIL_PNG's length), so a 1000-byte file yields 972 bytes; a file under 28
					// bytes gives a negative size, which ends in the catch block.
					tempByte = new byte[imageData.length - HEAD_PNG.length	- TAIL_PNG.length];
					System.arraycopy(imageData, HEAD_PNG.length, tempByte, 0, imageData.length	- HEAD_PNG.length - TAIL_PNG.length);
					break;
				default:
					break;
				}
				
				if (baos != null) {
					baos.close();
				}
				if (dis != null) {
					dis.close();
				}
				if (fis != null) {
					fis.close();
				}
				return tempByte;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	/**
	 * Makes sure fileDir and the target file exist, then writes the reshaped bytes of
	 * pathStr[index]; mkdir creates only one missing directory level, not its parents.
	 */
	private void writePng(String fileDir, String filePath, int index){
		try {
			File f = new File(fileDir);
			File tempF = new File(filePath);
			if (f.exists()) {
				tempF.createNewFile();
			} else {
				if (f.mkdir()) {
					tempF.createNewFile();
				}
			}
			FileOutputStream fops = new FileOutputStream(tempF);
			fops.write(getBytes(pathStr[index], index));
			fops.flush();
			fops.close();
 
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	

	@Override
	public void actionPerformed(ActionEvent e) {
		// Only the menu item is registered with this listener, so this check matches every event
		// it receives.
		if(e.getSource()==jmItem){
			start();
		}
	}
	
	private void start(){
		jfc = new JFileChooser(choseFilePath);
		jfc.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
		jfc.setSelectedFile(new File(choseFilePath));
		int selectIndex = jfc.showOpenDialog(this);
		int pathIndex = 0;
		// A result of 0 is JFileChooser.APPROVE_OPTION; cancel or error goes to default and
		// nothing happens.
		switch (selectIndex) {
		case 0:	//选择
			choseFilePath = jfc.getSelectedFile().toString();
			// The selection is saved before the folder is checked, so a chosen plain file is also
			// remembered for the next run.
			writeFileChosePath();
			imageIndex = new StringBuffer();
			imageIndex.append("public interface ImageName{\n");
			
			// listFiles() returns null when the selection is not a directory, which triggers the
			// warning below.
			file = jfc.getSelectedFile().listFiles();
			if(file==null){
				JOptionPane.showMessageDialog(this, "必须选择文件夹!");
			}else{
				pathIndex = 0;
				int directoryStartIndex = 0;
				List directorys_allImage = new List();
				List rate_allImage = new List();
				List directorys_assets = new List();
				List fileName_assets = new List();
				for(int i=0;i<file.length;i++){
					System.out.println("file:"+file[i].getAbsolutePath());
					
					if(file[i].getName().equals("allImage")){
						/**
						 * 解析allImage文件夹
						 * */
						for(int k=0;k<file[i].listFiles().length;k++){
							if(file[i].listFiles()[k].isDirectory()){
								directorys_allImage.add(file[i].listFiles()[k].getName());
								/**
								 * k文件是文件夹
								 * */
								String[] fileName = file[i].listFiles()[k].list();
								// pathIndex runs across every allImage subfolder, so each folder's
								// images take the next block of global IMG_ numbers.
								directoryStartIndex = pathIndex;
								for(int j=0;j<fileName.length;j++){
									System.out.println("fileName:"+fileName[j]);
									imageFileNameList.add(fileName[j]);
									/**
									 * 现只记录png和jpg图片
									 * */
									String houzui = fileName[j].substring(fileName[j].length()-4, fileName[j].length());
									// The last four characters are compared exactly, so ".PNG" or
									// ".jpeg" files are listed by name but get no constant.
									if(houzui.equals(".png") || houzui.equals(".jpg")){
										imageIndex.append("	public static final int IMG_"+fileName[j].substring(0, fileName[j].length()-4).toUpperCase()+" = "+(pathIndex)+";\n");
										pathIndex++;
									}
								}
								// Stores the folder's range as start and end, end exclusive; a
								// folder holding a.png, b.jpg and c.txt starting at 0 gives IMG_A
								// = 0, IMG_B = 1 and "0,2".
								rate_allImage.add(directoryStartIndex+","+pathIndex);
							}else{
								/**
								 * k文件不是文件夹
								 * */
								imageFileNameList.add(file[i].listFiles()[k].getName());
								String fileName = file[i].getName();
								String houzui = fileName.substring(fileName.length()-4, fileName.length());
								if(houzui.equals(".png") || houzui.equals(".jpg")){
									imageIndex.append("	public static final int IMG_"+fileName.substring(0, fileName.length()-4).toUpperCase()+" = "+(pathIndex)+";\n");
									pathIndex++;
								}
							}
						}
						// Emits packNameStr from the folders and ranges gathered so far; the two
						// lists are filled in step, so row i of each belongs together.
						addArray(directorys_allImage,rate_allImage);//存放图片文件夹的数组
					}else if(file[i].getName().equals("assets")){
						/**
						 * 解析assets文件夹
						 * */
						for(int k=0;k<file[i].listFiles().length;k++){
							// Folders named "pack" are not scanned at all, and plain files
							// directly inside assets get no entries.
							if(file[i].listFiles()[k].isDirectory() && !file[i].listFiles()[k].getName().equals("pack")){
								if(file[i].listFiles()[k].getName().equals("other")){
									/**
									 * 解析other文件夹
									 * */
									for(int l=0;l<file[i].listFiles().length;l++){
										if(file[i].listFiles()[l].isDirectory()){
											directorys_allImage.add(file[i].listFiles()[l].getName());
												/**
												 * l文件是文件夹
												 * */
												String[] fileName = file[i].listFiles()[l].list();
												directoryStartIndex = pathIndex;
												for(int j=0;j<fileName.length;j++){
													System.out.println("fileName:"+fileName[j]);
													if(fileName[j].length()>4){
														imageFileNameList.add(fileName[j]);
														/**
														 * 现只记录png和jpg图片
														 * */
														String houzui = fileName[j].substring(fileName[j].length()-4, fileName[j].length());
														if(houzui.equals(".png") || houzui.equals(".jpg")){
															imageIndex.append("	public static final int IMG_"+fileName[j].substring(0, fileName[j].length()-4).toUpperCase()+" = "+(pathIndex)+";\n");
															pathIndex++;
														}
													}
												}
												rate_allImage.add(directoryStartIndex+","+pathIndex);
										}else{
											/**
											 * l文件不是文件夹
											 * */
											imageFileNameList.add(file[i].listFiles()[l].getName());
											String fileName = file[i].getName();
											String houzui = fileName.substring(fileName.length()-4, fileName.length());
											if(houzui.equals(".png") || houzui.equals(".jpg")){
												imageIndex.append("	public static final int IMG_"+fileName.substring(0, fileName.length()-4).toUpperCase()+" = "+(pathIndex)+";\n");
												pathIndex++;
											}
										}
										
									}
									// The "other" folder is handled only by the loop above, not by
									// the per-folder constants below.
									continue;
								}
								
								directorys_assets.add(file[i].listFiles()[k].getName());
								/**
								 * k文件是文件夹
								 * */
								String[] fileName = file[i].listFiles()[k].list();
								directoryStartIndex = pathIndex;
								// Numbering restarts at 0 for each assets subfolder and does not
								// advance pathIndex, so these constants are positions within that
								// folder only.
								int tempPathIndex = 0;
								fileNameList = new List(); 
								for(int j=0;j<fileName.length;j++){
									System.out.println("fileName:"+fileName[j]);
									if(fileName[j].length()>4){
										fileNameList.add(fileName[j]);
										// For a folder "part" holding 1.png and 2.png this appends
										// PART_1 = 0 and PART_2 = 1; any name longer than four
										// characters counts, whatever its extension.
										imageIndex.append("	public static final int "+file[i].listFiles()[k].getName().toUpperCase()+"_"+fileName[j].substring(0, fileName[j].length()-4).toUpperCase()+" = "+(tempPathIndex)+";\n");
										tempPathIndex++;
									}
								}
								fileName_assets.add(directoryStartIndex+","+tempPathIndex);
								System.out.println(file[i].listFiles()[k].getName().toUpperCase()+"_NAME : ");
								System.out.println("fileNameList.getItemCount()"+fileNameList.getItemCount());
								// isImage false keeps every collected name whole, so PART_NAME
								// would be {"1.png","2.png"}.
								addFileNameArray(fileNameList, file[i].listFiles()[k].getName().toUpperCase()+"_NAME",false);
							}
						}
					}
				}
				
				// imageFileNameList is a field, so names from an earlier run in the same window
				// are written again.
				addFileNameArray(imageFileNameList,"imageNameStr",true);
				imageIndex.append("\n}");
			
				writeJavaClass(choseFilePath, imageIndex);
				// The interface file has already been written at this point, even when no image
				// was counted.
				if(pathIndex==0){
					JOptionPane.showMessageDialog(this, "文件夹中没有PNG图片!");
				}else{
					System.out.println("文件数:"+pathIndex);

					JOptionPane jOptionPane = new JOptionPane();
					JOptionPane.showMessageDialog(this, "打包完成!");
					// A freshly built JOptionPane reports DEFAULT_OPTION, equal in value to
					// CLOSED_OPTION, so the program exits once the success message is closed.
					if (jOptionPane.getOptionType() == JOptionPane.CLOSED_OPTION) {
						System.exit(0);
					}
				}
				
			}
		default:
			break;
		}
	}
	
	private boolean isWrite;
	private boolean isWriteStrName;

	private String pathName;
	private List fileNameList = new List();
	private List imageFileNameList = new List();
	/**
	 * Appends a String array named pathName. With isImage true only .png and .jpg names are kept,
	 * with the four-character extension removed; with false every name is kept whole.
	 */
	private void addFileNameArray( List fileName,String pathName, boolean isImage){
		isFirst = true;
		
		
		imageIndex.append("\n	public final static String[] " + pathName + " = {\n");
		
		for(int i=0;i<fileName.getItemCount();i++){
			String name = fileName.getItem(i).toString();
			String houzui = name.substring(name.length()-4, name.length());
			if(houzui.equals(".png") || houzui.equals(".jpg") || !isImage){
				if(isFirst){
					isFirst = false;
					imageIndex.append("		\""+name.substring(0, name.length() - (isImage?4:0))+"\",");
				}else{
					imageIndex.append("\""+name.substring(0, name.length() - (isImage?4:0))+"\",");
				}
				// The test uses the list index i, so a line break follows item 0 and then every
				// seventh item (7, 14, …), whether or not that item was written.
				if(i%7==0){
					imageIndex.append("\n		");
				}
			}
		}
		imageIndex.append("\n	};\n");
	}


	/**添加二维数组*/
	private void addArray(List directorys, List rate) {
		// Each "start,end" string is split at its comma and written as a row
		// {"start","end","folder"}; for example "0,2" with folder ui gives {"0","2","ui"}.
		imageIndex.append("\n	public final static String[][] packNameStr = {\n");
		for(int i=0;i<directorys.getItemCount();i++){
			String rateStr = rate.getItem(i).toString();
			System.out.println("rateStr:"+rateStr);
			int index = rateStr.indexOf(",");
			int startIndex = Integer.parseInt(rateStr.substring(0, index));
			int endIndex = Integer.parseInt(rateStr.substring(index+1, rateStr.length()));
			imageIndex.append("		{\""+startIndex+"\",\""+endIndex+"\",\""+directorys.getItem(i)+"\"},\n");
		}
		imageIndex.append("	};\n");
	}
		
	/**创建java类*/
	private void writeJavaClass(String pathName,StringBuffer classBody){
		// ImageName.java is written inside the chosen folder.
		File file = new File(pathName, "./ImageName.java");
		try {
			// FileOutputStream replaces any earlier ImageName.java, and the text is encoded as
			// UTF-8 whatever the platform default is.
			OutputStreamWriter write = new OutputStreamWriter(new FileOutputStream(file),"UTF-8");
			BufferedWriter writer=new BufferedWriter(write);  
			writer.write(classBody.toString()); 
			writer.flush();
			writer.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Shared with addFileNameArray, which resets it for each array so that only the first entry
	 * gets the leading tabs.
	 */
	private boolean isFirst = true;
	
	/**
	 * 删除指定文件夹下所有文件
	 * param path 文件夹完整绝对路径
	 */
	private void delAllFile(String path) {
		// Deletes the contents of a directory recursively but keeps the directory itself; a
		// missing path or a plain file is left alone.
		File file = new File(path);
		if (!file.exists()) {
			return;
		}
		if (!file.isDirectory()) {
			return;
		}
		String[] tempList = file.list();
		File temp = null;
		for (int i = 0; i < tempList.length; i++) {
			if (path.endsWith(File.separator)) {
				temp = new File(path + tempList[i]);
			} else {
				temp = new File(path + File.separator + tempList[i]);
			}
			if (temp.isFile()) {
				temp.delete();
			}
			if (temp.isDirectory()) {
				// Subdirectories are emptied first because File.delete removes a directory only
				// when it is empty.
				delAllFile(path + "/" + tempList[i]);// 先删除文件夹里面的文件
				delFolder(path + "/" + tempList[i]);// 再删除空文件夹
			}
		}
	}
	
	/**
	 * 删除文件夹
	 * @param folderPath 文件夹完整绝对路径
	 */
	private void delFolder(String folderPath) {
		// Empties the folder through delAllFile, then deletes the folder itself, which works only
		// once nothing is left inside.
		try {
			delAllFile(folderPath); // 删除完里面所有内容
			String filePath = folderPath;
			filePath = filePath.toString();
			File myFilePath = new File(filePath);
			myFilePath.delete(); // 删除空文件夹
		} catch (Exception e) {
			System.out.println("删除文件夹操作出错");
			e.printStackTrace();
		}
	}

	/**将选择的路径写入一个文件中*/
	private void writeFileChosePath(){
		 // createNewFile does nothing when the file exists, and FileOutputStream then truncates
		 // it, so the ini always holds just the latest path.
		 File tempF = new File("./CreateImage.ini");
		try {
			tempF.createNewFile();
			 FileOutputStream fops = new FileOutputStream(tempF);
			 fops.write(choseFilePath.getBytes());
			 fops.flush();
			 fops.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
