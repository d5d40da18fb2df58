/*
 * Builds a store model with table SALES.ORDERS (ID, AMOUNT) and a report whose store connection
 * "Sales DB" reads sales.orders (amount, discount). It then stitches the report to the store
 * through a connection of that same name and prints each matched pair, then each message.
 */
import MITI.sdk.MIRConnection;
import MITI.sdk.MIRContent;
import MITI.sdk.MIRModel;
import MITI.sdk.MIRObject;
import MITI.sdk.MIRStoreConnection;
import MITI.sdk.MIRStoreContent;
import MITI.sdk.MIRStoreModel;
import MITI.sdk.mix.MIRObjectCache;
import MITI.stitching.Stitching;
import MITI.stitching.memory.Stitcher;

/**
 * Stitches a report's store connection to the model of its database, as the host program does.
 */
public class StitchExample
{
	public static void main(String[] args) throws Exception
	{
		MIRStoreModel store = new MIRStoreModel( "Sales", (byte) 0);
		MIRObject table = store.add( new MIRObject( "SALES", MIRObject.SCHEMA)).add( new MIRObject( "ORDERS", MIRObject.CLASSIFIER));
		table.add( new MIRObject( "ID", MIRObject.FEATURE));
		table.add( new MIRObject( "AMOUNT", MIRObject.FEATURE));
		
		MIRModel report = new MIRModel( "Report");
		MIRObject used = new MIRStoreConnection( report, "Sales DB", (short) 0).add( new MIRObject( "sales", MIRObject.SCHEMA)).add( new MIRObject( "orders", MIRObject.CLASSIFIER));
		used.add( new MIRObject( "amount", MIRObject.FEATURE));
		used.add( new MIRObject( "discount", MIRObject.FEATURE));
		
		// The connection's name must equal the store connection's name given above; matching rule
		// 0 and null rules are passed with it.
		Stitching stitching = new Stitcher( new MIRObjectCache()).matchModels( new MIRContent( "Report", "/reports/sales", (short) 0, report),
				new MIRConnection( "Sales DB", (short) 0, null), new MIRStoreContent( "Sales", "/databases/sales", store));
		// Keys are the report's objects and values the store's, printed in the order they were
		// matched.
		stitching.getMatches().forEach( (object, storeObject) -> System.out.println( object.getName() + " = " + storeObject.getName()));
		stitching.getMessages().forEach( System.out::println);
	}
}
