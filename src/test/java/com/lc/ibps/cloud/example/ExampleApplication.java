/*
 * Spring Boot host that scans the com.lc.ibps.cloud packages and serves two GET endpoints: one
 * whose parameters carry validation constraints, and one that always throws. The tests use them to
 * observe the JSON error bodies.
 */
package com.lc.ibps.cloud.example;

import javax.validation.constraints.Min;
import javax.validation.constraints.Size;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 示例宿主应用: 扫描 com.lc.ibps.cloud, 由此找到全局异常处理类
 */
@SpringBootApplication(scanBasePackages = "com.lc.ibps.cloud")
@RestController
@Validated
public class ExampleApplication {

	public static void main(String[] args) {
		SpringApplication.run(ExampleApplication.class, args);
	}

	@GetMapping("/user")
	public String user(@RequestParam @Size(min = 2, max = 10) String name, @RequestParam @Min(18) int age) {
		return name + " " + age;
	}

	@GetMapping("/fail")
	public String fail(@RequestParam(required = false) String message) {
		// When message is omitted, the exception carries a null message.
		throw new IllegalStateException(message);
	}
}
