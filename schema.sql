-- Database, user and tables for the stationery shop. Safe to load again: mariadb < schema.sql
CREATE DATABASE IF NOT EXISTS stationery CHARACTER SET utf8mb4 COLLATE utf8mb4_unicode_ci;
-- 127.0.0.1 as well: with skip-name-resolve a TCP client from this machine is not 'localhost'.
CREATE USER IF NOT EXISTS 'stationery'@'localhost' IDENTIFIED BY 'stationery';
CREATE USER IF NOT EXISTS 'stationery'@'127.0.0.1' IDENTIFIED BY 'stationery';
GRANT ALL PRIVILEGES ON stationery.* TO 'stationery'@'localhost';
GRANT ALL PRIVILEGES ON stationery.* TO 'stationery'@'127.0.0.1';
FLUSH PRIVILEGES;

USE stationery;

CREATE TABLE IF NOT EXISTS member (
	membercode VARCHAR(50) NOT NULL,
	name VARCHAR(100) NOT NULL,
	username VARCHAR(50) NOT NULL,
	password VARCHAR(50) NOT NULL,
	address VARCHAR(200) NOT NULL,
	mobile VARCHAR(20) NOT NULL,
	phone VARCHAR(20) NOT NULL,
	PRIMARY KEY (membercode),
	UNIQUE KEY (username)
) DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS porder (
	id INT NOT NULL AUTO_INCREMENT,
	membercode VARCHAR(50) NOT NULL,
	pen INT NOT NULL DEFAULT 0,
	automaticpen INT NOT NULL DEFAULT 0,
	fountainpen INT NOT NULL DEFAULT 0,
	ruler INT NOT NULL DEFAULT 0,
	triangleboard INT NOT NULL DEFAULT 0,
	compasses INT NOT NULL DEFAULT 0,
	notebook INT NOT NULL DEFAULT 0,
	eraser INT NOT NULL DEFAULT 0,
	liquidpaper INT NOT NULL DEFAULT 0,
	stickynote INT NOT NULL DEFAULT 0,
	PRIMARY KEY (id)
) DEFAULT CHARSET = utf8mb4;

-- Every order beside its member's name; read by the order list window.
CREATE OR REPLACE VIEW shoppinglist AS
	SELECT p.membercode, m.name, p.pen, p.automaticpen, p.fountainpen, p.ruler, p.triangleboard,
		p.compasses, p.notebook, p.eraser, p.liquidpaper, p.stickynote
	FROM porder p JOIN member m ON p.membercode = m.membercode;
