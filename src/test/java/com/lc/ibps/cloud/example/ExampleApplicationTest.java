/*
 * Starts the full application context with MockMvc and calls both endpoints. Each test checks the
 * state and cause fields of the JSON response, which show how validation failures and other
 * exceptions are reported.
 */
package com.lc.ibps.cloud.example;

import static org.hamcrest.Matchers.anyOf;
import static org.hamcrest.Matchers.is;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class ExampleApplicationTest {

	@Autowired
	private MockMvc mvc;

	@Test
	void constraintViolationsListEachMessage() throws Exception {
		// Each violation message ends with ";" and the two violations may come in either order, so
		// both concatenations are accepted.
		String size = "size must be between 2 and 10;", min = "must be greater than or equal to 18;";
		// Name "a" has one character (fewer than 2) and age 1 is below 18, so both constraints
		// fail at once.
		mvc.perform(get("/user?name=a&age=1"))
				.andExpect(jsonPath("$.state").value(400))
				.andExpect(jsonPath("$.cause", anyOf(is(size + min), is(min + size))));
	}

	@Test
	void otherExceptionGivesItsMessage() throws Exception {
		// The message "boom" is expected back unchanged as the cause, with state 400.
		mvc.perform(get("/fail?message=boom"))
				.andExpect(jsonPath("$.state").value(400))
				.andExpect(jsonPath("$.cause").value("boom"));
	}
}
