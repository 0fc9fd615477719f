/*
 * Spring controller advice that turns exceptions escaping controllers into an APIResult response
 * body with state 400. Constraint-validation failures report their joined messages. Any other
 * exception reports its own message and is logged at error level. Spring routes
 * ConstraintViolationException to the more specific handler rather than the Exception one.
 */
package com.lc.ibps.cloud.validator.advice;

import com.lc.ibps.cloud.entity.APIResult;

import java.util.Set;

import javax.validation.ConstraintViolation;
import javax.validation.ConstraintViolationException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 全局异常处理类
 */
@ControllerAdvice
public class AdviceExceptionHandler {
	
	private Logger logger = LoggerFactory.getLogger(getClass());
	
    @ExceptionHandler(ConstraintViolationException.class)
    @ResponseBody
    public APIResult<Void> handleValidatorException(ConstraintViolationException exception) {
    	logger.debug("handle validator exception...");
    	APIResult<Void> result = new APIResult<>();
    	result.setState(HttpStatus.BAD_REQUEST.value());
    	// 获取验证失败的消息体
        Set<ConstraintViolation<?>> violations = exception.getConstraintViolations();
        StringBuilder errBuilder = new StringBuilder();
        // 多个字段上的属性失败
        for (ConstraintViolation<?> item : violations) {
            String messageTemplate = item.getMessageTemplate();
            String message = item.getMessage();
            logger.debug("message template key is {}, message is {}.", messageTemplate, message);
            errBuilder.append(message).append(";");
        }
        result.setCause(errBuilder.toString());
        return result;
    }
	
	/**
	 * 全局异常处理; 当发生异常，默认返回 400错误
	 */
	@ExceptionHandler(Exception.class)
	@ResponseBody
	public APIResult<Void> handleException(Exception exception) {
		logger.debug("handle exception...");
		APIResult<Void> result = new APIResult<>();
		result.setState(HttpStatus.BAD_REQUEST.value());
		// The cause is null when the exception carries no message.
		result.setCause(exception.getMessage());
		logger.error("global exception:", exception);
		return result;
	}
}
