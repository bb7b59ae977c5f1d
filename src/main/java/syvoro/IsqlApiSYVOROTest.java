/*
 * A console search that reads two filing dates and prints every IP_DOC row filed between them.
 * main creates the shared proxy factory and then calls searchFile, which needs that factory to be
 * set.
 */
package syvoro;

import java.util.Scanner;

import org.ipas.commons.CSqlColumn;
import org.ipas.commons.CSqlRow;
import org.ipas.commons.CSqlRowList;
import org.ipas.commons.CommonsProxyFactory;
import org.ipas.commons.ISql;
import org.ipas.proxy.IpasDateTime;
import org.ipas.proxy.IpasInteger;

public class IsqlApiSYVOROTest {

	
	public static CommonsProxyFactory commonsProxyFactory;
	public static String url = "localhost:3700";
	public static void main (String args[]) throws Exception{
		commonsProxyFactory   = new CommonsProxyFactory(url);
        
       Scanner in = new Scanner(System.in);
		
		System.out.println("Filing Start Date (eg:12/11/2013)");
		String filingStartDate = in.nextLine();
		
		System.out.println("Filing End Date (eg:20/12/2013)");
		String filingEndDate =in.nextLine();
		
		searchFile(filingStartDate,filingEndDate);
		
	}
	
	public static void searchFile(String filingStartDateString, String filingEndDateString) throws Exception
	{
		try {
			ISql iSql = commonsProxyFactory.getISql();
			IpasDateTime filingStartDate = new IpasDateTime(filingStartDateString);
			IpasDateTime filingEndDate = new IpasDateTime(filingEndDateString);
			// The printed form of each IpasDateTime is placed in the query as text and parsed with
			// the 'dd/MM/yy' mask; both bounds are inclusive.
			String sql = "select FILE_SEQ,FILE_SER,FILE_TYP,FILE_NBR,FILING_DATE from IP_DOC where FILING_DATE >="
					+ "TO_DATE('"+filingStartDate +"','dd/MM/yy') and FILING_DATE <=TO_DATE('"+filingEndDate +"','dd/MM/yy') ";
			System.out.println(sql);

	        
			
			CSqlRow sampleRow = new CSqlRow();
	        
			// All five columns are declared as String, matching their order in the SELECT list.
			sampleRow.getSqlColumnList().add(new CSqlColumn(new IpasInteger(0), "String", "FILE_SEQ"));
	        sampleRow.getSqlColumnList().add(new CSqlColumn(new IpasInteger(1), "String", "FILE_SER"));
	        sampleRow.getSqlColumnList().add(new CSqlColumn(new IpasInteger(2), "String", "FILE_TYP"));
	        sampleRow.getSqlColumnList().add(new CSqlColumn(new IpasInteger(3), "String", "FILE_NBR"));
	        sampleRow.getSqlColumnList().add(new CSqlColumn(new IpasInteger(4), "String", "FILING_DATE"));
	        
	        CSqlRowList sqlRowList = iSql.mFetchAll(sql,sampleRow);
	        
	        System.out.println("Search Result - Total files ("+sqlRowList.size()+")");
	        
	        for(CSqlRow row : sqlRowList){
	        	// Prints the id as seq/series/type/number, for example DZ/2013/P/41.
	        	System.out.println("File Nbr : "+row.getSqlColumnList().get(0).getSqlColumnValue()+
	        			"/"+row.getSqlColumnList().get(1).getSqlColumnValue()+
	        			"/"+row.getSqlColumnList().get(2).getSqlColumnValue()+
	        			"/"+row.getSqlColumnList().get(3).getSqlColumnValue());
	        	System.out.println("Filing Date :"+row.getSqlColumnList().get(4).getSqlColumnValue());
	        }
	        
	        
			
			
		} catch (Exception e) {
			// Any failure, from date parsing to the query, is printed as a stack trace, and the
			// method returns normally.
			e.printStackTrace();
		}
	}
	
	
}
