/*
 * Runs Stitcher.matchModels from a report model to one store model: SALES.ORDERS, with columns ID
 * (position 1, no native id) and AMOUNT (position 2, native id c2). Each test adds a store
 * connection "conn" of some store type to the report, then checks the matches, messages or links,
 * or the exception thrown. JUnit makes a new instance for each test, so the fields start fresh
 * every time, but one stitcher and cache serve every stitch call inside a test.
 */
package MITI.stitching.memory;

import static org.junit.Assert.*;

import MITI.MIRException;
import MITI.sdk.*;
import MITI.sdk.mix.MIRObjectCache;
import MITI.stitching.Stitching;
import MITI.stitching.base.StitchingException;

import java.util.List;

import org.junit.Test;

public class StitcherTest
{
	/**
	 * System case 2 marks the store as case-insensitive.
	 */
	private MIRStoreModel store = new MIRStoreModel( "Store", (byte) 2);
	private MIRObject orders = store.add( new MIRObject( "SALES", MIRObject.SCHEMA)).add( new MIRObject( "ORDERS", MIRObject.CLASSIFIER)).set( -1, "t1", false);
	private MIRObject id = column( orders, "ID").set( 1, null, false);
	private MIRObject amount = column( orders, "AMOUNT").set( 2, "c2", false);
	private MIRModel model = new MIRModel( "Report");
	private MIRObjectCache cache = new MIRObjectCache();
	private Stitcher stitcher = new Stitcher( cache);
	
	/** A store connection "conn" of the report; returns its table sales.orders. */
	private MIRObject orders(int storeType)
	{
		// Each call adds a further store connection to the report model.
		return new MIRStoreConnection( model, "conn", (short) storeType).add( new MIRObject( "sales", MIRObject.SCHEMA)).add( new MIRObject( "orders", MIRObject.CLASSIFIER));
	}
	
	private MIRObject column(MIRObject table, String name)
	{
		return table.add( new MIRObject( name, MIRObject.FEATURE));
	}
	
	private Stitching stitch(int elementType) throws MIRException
	{
		return stitcher.matchModels( new MIRContent( "Report", "/report", (short) elementType, model), new MIRConnection( "conn", (short) 0, null), new MIRStoreContent( "Store", "/store", store));
	}
	
	private boolean linked(Stitching stitching, MIRObject source, MIRObject target)
	{
		return stitching.getLinks().getTargets( cache.getObjectIdentifier( source)).contains( cache.getObjectIdentifier( target));
	}
	
	@Test
	public void genericStitchingMatchesByNameAndLinksBothModels() throws MIRException
	{
		MIRObject table = orders( 0);
		MIRObject connId = column( table, "id");
		column( table, "amount");
		column( table, "discount");
		column( orders, "Amount");
		column( model, "Order id").getSources().add( connId);
		MIRObject total = column( orders, "TOTAL");
		total.getSources().add( amount);
		
		Stitching stitching = stitch( 0);
		
		assertSame( id, stitching.getMatches().get( connId));
		// Connection column id matches ID; amount finds both AMOUNT and Amount and keeps the
		// first; discount finds nothing. With the schema and table, that gives four matches and
		// three messages: the context line, the multiple match and the missing object.
		assertEquals( 4, stitching.getMatches().size());
		List<String> messages = stitching.getMessages();
		assertEquals( 3, messages.size());
		assertTrue( messages.get( 0).contains( "W0006") && messages.get( 1).contains( "W0007: The connection object amount has 2") && messages.get( 2).contains( "W0003"));
		// The link from connId to Order id comes from the report's own lineage (child 1, after the
		// store connection), and amount to TOTAL from the store's, so both models' links appear in
		// the result.
		assertTrue( linked( stitching, id, connId) && linked( stitching, connId, model.getChildren().get( 1)) && linked( stitching, amount, total));
	}
	
	@Test
	public void fileStoreMatchesByPositionWithTheStoreSystemCase() throws MIRException
	{
		// element type 278 on a file store: rule 2, case-sensitive, but the store's system case
		// is insensitive
		MIRObject second = column( orders( 2), "second").set( 2, null, false);
		
		// second is matched by position 2, as AMOUNT is, though the names differ.
		assertSame( amount, stitch( 278).getMatches().get( second));
	}
	
	@Test
	public void nativeIdStitchingMatchesByNativeIdElseByName() throws MIRException
	{
		// Neither the names nor the schema line up: the table and AMOUNT are found by native ids
		// t1 and c2, while id, with no native id, falls back to a name match.
		MIRObject table = new MIRStoreConnection( model, "conn", (short) 0).add( new MIRObject( "Orders table", MIRObject.CLASSIFIER)).set( -1, "t1", false);
		MIRObject connAmount = column( table, "Amount column").set( -1, "c2", false);
		MIRObject connId = column( table, "id");
		
		Stitching stitching = stitch( 0);
		
		assertSame( amount, stitching.getMatches().get( connAmount));
		assertSame( id, stitching.getMatches().get( connId));
		assertTrue( linked( stitching, amount, connAmount));
	}
	
	@Test
	public void microstrategyStitchingMatchesWithoutLinks() throws MIRException
	{
		MIRObject connId = column( orders( 4), "id");
		
		Stitching stitching = stitch( 0);
		
		assertSame( id, stitching.getMatches().get( connId));
		assertNull( stitching.getLinks());
	}
	
	@Test
	public void unknownConnectionAndUnsupportedStoreTypeThrow()
	{
		// The report has no store connection yet, so conn names none.
		assertTrue( assertThrows( StitchingException.class, () -> stitch( 0)).getMessage().startsWith( "ERROR STCHU_E0002"));
		orders( 9);
		assertTrue( assertThrows( StitchingException.class, () -> stitch( 0)).getMessage().startsWith( "ERROR STCHU_E0004"));
	}
	
	@Test
	public void unloadMakesAChangedStoreModelSeen() throws MIRException
	{
		MIRObject connNote = column( orders( 0), "note");
		stitch( 0);
		MIRObject note = column( orders, "NOTE");
		note.getSources().add( id);
		
		// NOTE was added after the first stitch had wrapped the store's children, so this stitch
		// does not see it; after unload, the next one does.
		assertNull( stitch( 0).getMatches().get( connNote));
		stitcher.unload( new MIRStoreContent( "Store", "/store", store));
		Stitching stitching = stitch( 0);
		
		assertSame( note, stitching.getMatches().get( connNote));
		assertTrue( linked( stitching, id, note));
	}
}
