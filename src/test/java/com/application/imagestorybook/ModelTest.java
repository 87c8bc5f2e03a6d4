/*
 * Calling LoadModel twice must still leave 13 items, not duplicates. GetbyId must find items by Id
 * and return null for 0 and 14.
 */
package com.application.imagestorybook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class ModelTest {
	@Test
	public void loadModelTwiceKeepsThirteenAndGetbyIdFindsById() {
		Model.LoadModel();
		Model.LoadModel();
		assertEquals(13, Model.Items.size());
		assertEquals("CAT4", Model.GetbyId(4).Folder);
		assertNull(Model.GetbyId(0));
		assertNull(Model.GetbyId(14));
	}
}
